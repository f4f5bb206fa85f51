/*
 * Contract for a notification's tap target, supplied as a PendingIntent.
 */
package com.tn.presentation.push.contract;

import android.app.PendingIntent;

public interface NotificationAction {

    PendingIntent getAction();
}
