/*
 * Registers two notification channels on Android O and later, and exposes their fixed ids to
 * notification builders. The push channel has default importance with lights and vibration. The
 * radio channel has low importance with both turned off. On older versions, or with no
 * NotificationManager, init does nothing, but the ids are still returned.
 */
package com.tn.presentation.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.tn.R;

public class PushChannel {

	private static final String NOTIFICATION_CHANNEL_ID = "tn_notification";
	private static final String RADIO_CHANNEL_ID = "tn_radio";


	public static void init(Context context) {
		final NotificationManager mNotificationManager =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && mNotificationManager != null) {

			CharSequence name = context.getString(R.string.notification_channel_title);
			String description = context.getString(R.string.notification_channel_description);
			// DEFAULT importance lets push notifications make sound. The radio channel below uses
			// LOW, so its notifications appear without sound.
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
// Configure the notification channel.
			mChannel.setDescription(description);
			mChannel.enableLights(true);
// Sets the notification light color for notifications posted to this
// channel, if the device supports this feature.
			mChannel.setLightColor(Color.BLUE);
			// The pattern is in milliseconds: wait 0, vibrate 200, pause 100, vibrate 200.
			mChannel.setVibrationPattern(new long[]{0, 200, 100, 200});
			mChannel.enableVibration(true);
			// Creating a channel again with an existing id does not add a duplicate channel.
			mNotificationManager.createNotificationChannel(mChannel);

			//Radio channel
			name = context.getString(R.string.radio_channel_title);
			description = context.getString(R.string.radio_channel_description);
			importance = NotificationManager.IMPORTANCE_LOW;
			mChannel = new NotificationChannel(RADIO_CHANNEL_ID, name, importance);
// Configure the notification channel.
			mChannel.setDescription(description);
			mChannel.enableLights(false);
			mChannel.enableVibration(false);
			mNotificationManager.createNotificationChannel(mChannel);
		}
	}

	public static String getNotificationChannelId() {
		return NOTIFICATION_CHANNEL_ID;
	}

	public static String getRadioChannelId() {
		return RADIO_CHANNEL_ID;
	}
}
