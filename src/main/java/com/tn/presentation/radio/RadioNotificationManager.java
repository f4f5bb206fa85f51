/*
 * Builds and posts the ongoing radio notification in two variants from one shared builder. In one,
 * a tap opens RadioActivity above CoverActivity; the other has no tap action. Both are posted
 * under one id read from resources, so each update replaces the current notification instead of
 * adding another. The package-private update methods post, while the public getters only build.
 */
package com.tn.presentation.radio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.tn.R;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.push.PushChannel;

public class RadioNotificationManager {

    private Context mContext;

    public RadioNotificationManager(Context context) {
        this.mContext = context;
    }

    public Notification getRadioNotificationNavigable() {
        // The stack puts CoverActivity, with its declared parents, below RadioActivity, so Back
        // from the radio screen lands on the cover.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);

        // First's intent
        Intent coverDeepIntent = new Intent(mContext, CoverActivity.class);
        coverDeepIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        stackBuilder.addNextIntentWithParentStack(coverDeepIntent);

        // RadioActivity
        Intent radioActivityIntent = RadioActivity.getNavigationIntent(mContext);
        radioActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        stackBuilder.addNextIntent(radioActivityIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT makes each rebuild update the same PendingIntent
        // instead of creating another.
        PendingIntent resultPendingIntent = stackBuilder
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        return getBuilderRadioNotification(resultPendingIntent)
                .build();
    }

    public Notification getRadioNotificationWithOutAction() {
        return getBuilderRadioNotification(null)
                .build();
    }

    private NotificationCompat.Builder getBuilderRadioNotification(PendingIntent pendingIntent) {
        // Ongoing so it cannot be swiped away, and public so its full content shows on the lock
        // screen. The texts come from string resources, and only the content intent differs
        // between the variants.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, PushChannel.getRadioChannelId())
                .setTicker(mContext.getString(R.string.radio_start_message))
                .setSmallIcon(R.drawable.ico_push)
                .setOngoing(true)
                .setContentTitle(mContext.getString(R.string.radio_title_ongoing_notification))
                .setContentText(mContext.getString(R.string.radio_text_ongoing_notification))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // With a null intent no content intent is set, so tapping the notification does nothing.
        if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent);
        }

        return builder;
    }

    void updateNotificationWithOutAction() {
        notifyNotification(getRadioNotificationWithOutAction());
    }

    void updateNotificationNavigable() {
        notifyNotification(getRadioNotificationNavigable());
    }

    private void notifyNotification(Notification notification) {
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(getRadioNotificationId(), notification);
    }

    int getRadioNotificationId() {
        // Read from resources on every call; both update methods post under this id.
        return mContext.getResources().getInteger(R.integer.radio_service_notification_id);
    }
}
