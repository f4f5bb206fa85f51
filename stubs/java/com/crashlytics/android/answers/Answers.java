// Stand-in for Answers (Fabric, com.crashlytics.sdk.android:answers): only the members this app
// calls. Logged events are kept in a list instead of being sent.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    private final List<CustomEvent> loggedEvents = new ArrayList<>();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        loggedEvents.add(event);
    }

    /** Every event logged so far, oldest first (a test may clear it). */
    public List<CustomEvent> getLoggedEvents() {
        return loggedEvents;
    }
}
