/*
 * Reads the Message from the "org.brarotro.mobile.messaging.message" bundle extra, logging and
 * returning early if none can be created. Otherwise it marks the message seen before firing the
 * forwarded intent. The messaging core is fetched on first use and cached for the life of this
 * receiver instance.
 */
package com.tn.presentation.push.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.MobileMessagingCore;
import org.brarotro.mobile.messaging.logging.MobileMessagingLogger;

/**
 * Handles a notification tap by marking the Brarotro message seen, then firing the PendingIntent
 * carried in EXTRA_INTENT.
 */
public class EllebexNotificationTapReceiver extends BroadcastReceiver {

    /**
     * Null until mobileMessagingCore(context) first runs, then reused.
     */
    private MobileMessagingCore mobileMessagingCore;

    @Override
    public void onReceive(Context context, Intent intent) {
        Message message = Message.createFrom(intent.getBundleExtra("org.brarotro.mobile.messaging.message"));
        if (message == null) {
            final String errorMessage = "Received no message in EllebexNotificationTapReceiver";
            MobileMessagingLogger.e(errorMessage);
            Crashlytics.log(errorMessage);
            return;
        }

        // Both steps share one try block, so a failure while marking the message seen also skips
        // sending. Any exception, including one from a missing EXTRA_INTENT, is only reported.
        try {
            mobileMessagingCore(context).setMessagesSeen(message.getMessageId());
            PendingIntent actionPendingIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            actionPendingIntent.send();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    private MobileMessagingCore mobileMessagingCore(Context context) {
        if (mobileMessagingCore == null) {
            mobileMessagingCore = MobileMessagingCore.getInstance(context);
        }
        return mobileMessagingCore;
    }
}
