// Stand-in for Crashlytics (Fabric, com.crashlytics.sdk.android:crashlytics): only the members
// this app calls; messages and exceptions go to the device log, nothing is reported.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
