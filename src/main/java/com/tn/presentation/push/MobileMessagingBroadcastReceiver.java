/*
 * Reacts to broadcasts from the brarotro messaging library. Each known event action is logged to
 * Crashlytics and Timber, API errors are logged with their detail, and received messages become a
 * system notification. For a message, a user preference is checked first. NotificationMaker then
 * turns the message into a NotificationDataProvider through BrarotroSource. The provider's title,
 * text, style and tap intent feed a NotificationCompat builder on PushChannel's notification
 * channel.
 */
package com.tn.presentation.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;
import com.tn.R;
import com.tn.presentation.app.App;
import com.tn.presentation.push.contract.NotificationDataProvider;
import com.tn.presentation.push.brarotro.BrarotroSource;
import com.tn.presentation.push.receiver.EllebexNotificationTapReceiver;

import org.brarotro.mobile.messaging.Event;
import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.dal.bundle.MessageBundleMapper;
import org.brarotro.mobile.messaging.mobile.MobileMessagingError;

import timber.log.Timber;

public class MobileMessagingBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, final Intent intent) {
		Timber.d("MobileMessagingBroadcastReceiver onReceive");

		// The action is compared against each event key in turn, and an action matching none of
		// them does nothing.
		if (intent.getAction().equals(Event.REGISTRATION_ACQUIRED.getKey())) {
			Crashlytics.log(Event.REGISTRATION_ACQUIRED.getKey());
			Timber.d("MobileMessagingBroadcastReceiver onRegistrationAcquired");
		} else if (intent.getAction().equals(Event.REGISTRATION_CREATED.getKey())) {
			Crashlytics.log(Event.REGISTRATION_CREATED.getKey());
			Timber.d("MobileMessagingBroadcastReceiver onRegistrationCreated");
		} else if (intent.getAction().equals(Event.API_COMMUNICATION_ERROR.getKey())) {
			Crashlytics.log(Event.API_COMMUNICATION_ERROR.getKey());
			Timber.d("MobileMessagingBroadcastReceiver onApiCommunicationError");
			onApiCommunicationError(context, intent);
		} else if (intent.getAction().equals(Event.MESSAGE_RECEIVED.getKey())) {
			Crashlytics.log(Event.MESSAGE_RECEIVED.getKey());
			Timber.d("MobileMessagingBroadcastReceiver MESSAGE_RECEIVED");
			createNotification(context, Message.createFrom(intent.getExtras()));
		}
	}

	void onApiCommunicationError(Context context, Intent intent) {
		// The error arrives as a serializable extra under the library's exception key. When it is
		// absent, a localized unknown-error text followed by a newline is logged instead.
		MobileMessagingError error = (MobileMessagingError) intent.getSerializableExtra("org.brarotro.mobile.messaging.exception");
		String infoError = "InfoError: " + (error != null ? error.getMessage() : (context.getString(R.string.error_api_comm_unknown) + "\n"));
		Timber.e("MobileMessagingBroadcastReceiver %s", infoError);
		Crashlytics.log(infoError);
	}

	private void createNotification(Context context, Message message) {
		// Notifications are posted only while the boolean preference "pref_key_notification_v2" is
		// true. Otherwise the message is dropped without logging.
		if(!App.get(context).getPrefHelper().getBooleanPreference("pref_key_notification_v2").get()){
			return;
		}
		try {
			final NotificationDataProvider notificationDataProvider = new NotificationMaker<>(new
					BrarotroSource(message)).makeNotificationProvider();
			Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_tn);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getAppContext(), PushChannel.getNotificationChannelId())
					.setSmallIcon(R.drawable.ico_push)
					.setLargeIcon(largeIcon)
					.setContentTitle(notificationDataProvider.getContentTitle())
					.setContentText(notificationDataProvider.getContentText())
					.setStyle(notificationDataProvider.getStyle())
					.setAutoCancel(true);
			builder.setContentIntent(createTapPendingIntent(context, message, notificationDataProvider));
			builder.setDefaults(Notification.DEFAULT_ALL);
			builder.setVisibility(Notification.VISIBILITY_PUBLIC);

			final NotificationManager notificationManager = (NotificationManager) App.getAppContext()
					.getSystemService(Context.NOTIFICATION_SERVICE);

			if (notificationManager != null) {
				// Every message is posted under the same id, so a new notification replaces an
				// earlier one still shown instead of stacking.
				notificationManager.notify(123456, builder.build());
			}
		} catch (NotificationMakerException e) {
			// A provider that fails validation ends here: it is logged and reported, and no
			// notification is posted. Only NotificationMakerException is handled by this catch.
			Timber.d(e, "An exception occurred trying make a notification in %s ", MobileMessagingBroadcastReceiver.class.getName());
			Crashlytics.logException(e);
		}
	}

	@NonNull
	private PendingIntent createTapPendingIntent(Context context, Message message, NotificationDataProvider notificationDataProvider) {
		// Taps go to EllebexNotificationTapReceiver. It gets the message as a bundle and the
		// provider's own PendingIntent under EXTRA_INTENT.
		final Intent tapIntent = new Intent(context, EllebexNotificationTapReceiver.class);
		// Using the message id as the action keeps tap intents for different messages distinct,
		// because PendingIntent matching ignores extras. FLAG_CANCEL_CURRENT replaces an earlier
		// pending intent only for the same message.
		tapIntent.setAction(message.getMessageId());
		tapIntent.putExtra("org.brarotro.mobile.messaging.message", MessageBundleMapper.messageToBundle(message));
		tapIntent.putExtra(Intent.EXTRA_INTENT, notificationDataProvider.getPendingIntent());
		return PendingIntent.getBroadcast(context, 0, tapIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	}
}
