/*
 * Builds the tap action for a cover push. It opens CoverActivity, clearing activities above an
 * existing instance, and passes the section's endpoint under the "OPEN_COVER" extra.
 */
package com.tn.presentation.push.action;

import android.app.PendingIntent;
import android.content.Intent;

import com.tn.presentation.app.App;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.push.contract.NotificationAction;
import com.tn.repository.model.section.CoverSection;

public class CoverNotificationAction implements NotificationAction {

    private CoverSection coverSection;

    public CoverNotificationAction(CoverSection coverSection) {
        this.coverSection = coverSection;
    }

    @Override
    public PendingIntent getAction() {
        Intent intent = new Intent(App.getAppContext(), CoverActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OPEN_COVER", coverSection.getEndpoint());
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any pending intent made earlier for a
        // CoverActivity intent, so only the newest extras are delivered.
        return PendingIntent.getActivity(App.getAppContext(), 0, intent, PendingIntent
                .FLAG_CANCEL_CURRENT);
    }
}
