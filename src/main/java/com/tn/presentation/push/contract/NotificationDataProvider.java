/*
 * Contract for everything one notification needs: a validity flag, a tap intent, a title, a text
 * and a display style.
 */
package com.tn.presentation.push.contract;

import android.app.PendingIntent;
import android.support.v4.app.NotificationCompat;

public interface NotificationDataProvider {

    boolean validInfo();

    PendingIntent getPendingIntent();

    CharSequence getContentText();

    CharSequence getContentTitle();

    NotificationCompat.Style getStyle();
}
