/*
 * Builds the tap action for a plain-message push. It opens CoverActivity carrying the message text
 * and custom body under DialogNotification's title and body keys.
 */
package com.tn.presentation.push.action;

import android.app.PendingIntent;
import android.content.Intent;

import com.tn.presentation.app.App;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.push.DialogNotification;
import com.tn.presentation.push.contract.NotificationAction;

public class MessageNotificationAction implements NotificationAction {

    private String messageBody;
    private String customBody;

    public MessageNotificationAction(String messageBody, String customBody) {
        this.messageBody = messageBody;
        this.customBody = customBody;
    }

    @Override
    public PendingIntent getAction() {
        Intent intent = new Intent(App.getAppContext(), CoverActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both keys are always put, even when a value is null. So a DialogNotification reading
        // them finds the body key present whenever the title key is.
        intent.putExtra(DialogNotification.DIALOG_TITLE, messageBody);
        intent.putExtra(DialogNotification.DIALOG_BODY, customBody);
        return PendingIntent.getActivity(App.getAppContext(), 0, intent, PendingIntent
                .FLAG_CANCEL_CURRENT);
    }
}
