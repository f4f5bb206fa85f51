// Stand-in for comScore's Analytics entry point (com.comscore:android-analytics 6.x): only the
// members ComscoreBridge.kt calls. start() only marks the measurement started; nothing is sent.
package com.comscore;

import android.content.Context;

public class Analytics {

    private static final Configuration CONFIGURATION = new Configuration();
    private static boolean started;

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static void start(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
