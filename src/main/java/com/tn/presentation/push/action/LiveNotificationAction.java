/*
 * Builds the tap action for a live push. It makes a back stack of CoverActivity under the live
 * loader screen, so going back from the live screen lands on the cover.
 */
package com.tn.presentation.push.action;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.tn.presentation.app.App;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.presentation.push.contract.NotificationAction;

public class LiveNotificationAction implements NotificationAction {

    @Override
    public PendingIntent getAction() {
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(App.getAppContext());
        Intent intentHome = new Intent(App.getAppContext(), CoverActivity.class);
        intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        stackBuilder.addNextIntentWithParentStack(intentHome);
        final Intent liveIntent = LiveLoaderActivity.getTNLiveNavigationIntent(App
                .getAppContext(), false);
        // CLEAR_TOP removes any activities above an existing live loader instance in the task
        // instead of stacking another one.
        liveIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        stackBuilder.addNextIntent(liveIntent);
        return  stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT);
    }

}
