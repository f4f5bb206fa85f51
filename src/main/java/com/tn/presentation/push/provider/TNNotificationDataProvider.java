/*
 * Holds the data for one notification built from an image URL, a text and a tap action. The
 * constructor fetches the image while it runs. getStyle later returns a picture style if that
 * fetch produced a bitmap, or a big-text style with the content text otherwise.
 */
package com.tn.presentation.push.provider;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.crashlytics.android.Crashlytics;
import com.tn.R;
import com.tn.presentation.app.App;
import com.tn.presentation.push.contract.NotificationAction;
import com.tn.presentation.push.contract.NotificationDataProvider;
import com.tn.presentation.util.NetworkUtil;

public class TNNotificationDataProvider implements NotificationDataProvider {

    private NotificationAction notificationAction;
    private String contentText;
    private Bitmap image;

    public TNNotificationDataProvider(String imageUrl,
                                      String contentText,
                                      NotificationAction notificationAction) {
        this.notificationAction = notificationAction;
        try {
            // Empty or malformed URLs skip the fetch and leave image null. Any exception from
            // loading is reported and also leaves image null, so a bad image never stops
            // construction.
            if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
                image = NetworkUtil.bitmapFromUrl(imageUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        this.contentText = contentText;
    }

    @Override
    public boolean validInfo() {
        return true;
    }

    @Override
    public CharSequence getContentTitle() {
        // The title is always the app name, whatever the message says.
        return App.getAppContext().getString(R.string.app_name);
    }

    @Override
    public CharSequence getContentText() {
        return contentText;
    }

    @Override
    public NotificationCompat.Style getStyle() {
        if (image == null) {
            return new NotificationCompat.BigTextStyle().bigText(contentText);
        } else {
            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
            pictureStyle.bigPicture(image).build();
            return pictureStyle;
        }
    }

    @Override
    public PendingIntent getPendingIntent() {
        // The tap intent comes entirely from the action passed to the constructor.
        return notificationAction.getAction();
    }
}
