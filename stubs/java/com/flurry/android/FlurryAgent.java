// Stand-in for the early Flurry SDK (com.flurry.android.FlurryAgent): only the members this app
// calls. The session state and the events are kept here instead of being sent.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlurryAgent {

    private static final List<String> EVENTS = new ArrayList<>();
    private static String sessionApiKey;

    public static void onStartSession(Context context, String apiKey) {
        sessionApiKey = apiKey;
    }

    public static void onEndSession(Context context) {
        sessionApiKey = null;
    }

    public static void onEvent(String eventId, Map<String, String> parameters) {
        EVENTS.add(eventId);
    }

    /** The API key of the open session, or null when none is open. */
    public static String getSessionApiKey() {
        return sessionApiKey;
    }

    /** Every event id sent so far, oldest first (a test may clear it). */
    public static List<String> getEvents() {
        return EVENTS;
    }
}
