/*
 * Builds a fresh pending intent on every getAction call that views the stored URL through
 * ACTION_VIEW.
 */
package com.tn.presentation.push.action;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.tn.presentation.app.App;
import com.tn.presentation.push.contract.NotificationAction;

/**
 * Opens the message's URL outside the app, like NavigationController.startActivityLinkFree.
 */
public class ExternalNotificationAction implements NotificationAction {

    private String url;

    public ExternalNotificationAction(String url) {
        this.url = url;
    }

    @Override
    public PendingIntent getAction() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required because the intent is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_CANCEL_CURRENT, a later call for the same URL cancels the
        // earlier pending intent.
        return PendingIntent.getActivity(App.getAppContext(), 0, intent, PendingIntent
                .FLAG_CANCEL_CURRENT);
    }
}
