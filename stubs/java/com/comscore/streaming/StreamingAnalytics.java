// Stand-in for comScore's StreamingAnalytics (com.comscore:android-analytics 6.x): only the
// members ComscoreBridge.kt calls. The metadata and the states reported are kept in statics, so a
// test can read them without reaching the app's instance.
package com.comscore.streaming;

import java.util.ArrayList;
import java.util.List;

public class StreamingAnalytics {

    private static final List<String> NOTIFICATIONS = new ArrayList<>();
    private static ContentMetadata lastMetadata;

    public void setMetadata(ContentMetadata metadata) {
        lastMetadata = metadata;
    }

    public void notifyBufferStart() {
        NOTIFICATIONS.add("bufferStart");
    }

    public void notifyBufferStop() {
        NOTIFICATIONS.add("bufferStop");
    }

    public void notifyPlay() {
        NOTIFICATIONS.add("play");
    }

    public void notifyEnd() {
        NOTIFICATIONS.add("end");
    }

    /** The metadata last set on any instance. */
    public static ContentMetadata getLastMetadata() {
        return lastMetadata;
    }

    /** The states reported so far, oldest first: "bufferStart", "bufferStop", "play", "end" (a test may clear it). */
    public static List<String> getNotifications() {
        return NOTIFICATIONS;
    }
}
