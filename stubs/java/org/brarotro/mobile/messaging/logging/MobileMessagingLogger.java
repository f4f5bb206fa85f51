// Stand-in for the push SDK (org.brarotro.mobile.messaging, not available): its logger.
package org.brarotro.mobile.messaging.logging;

import android.util.Log;

public class MobileMessagingLogger {

    private static final String TAG = "MobileMessaging";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
