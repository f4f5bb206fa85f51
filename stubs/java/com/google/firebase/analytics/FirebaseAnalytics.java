// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): only the members this
// app calls. Logged events are kept in a list instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<LoggedEvent> LOGGED = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        LOGGED.add(new LoggedEvent(name, params));
    }

    /** Every event logged so far, oldest first (a test may clear it). */
    public static List<LoggedEvent> getLoggedEvents() {
        return LOGGED;
    }

    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public static class Event {
        public static final String VIEW_ITEM = "view_item";
    }

    public static class Param {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }
}
