/*
 * Shows the optional update prompt: title, store and not-now texts come from remote config. The
 * store button reuses BlockNotificationActivity.openStore, and both buttons finish the screen.
 */
package com.tn.presentation.version;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;

/**
 * Optional update: the store button opens the app's store page, not now closes.
 */
public class UpdateNotificationActivity extends TNBaseActivity {

    @BindView(R.id.update_notification_close)
    AppCompatTextView close;
    @BindView(R.id.update_notification_store)
    AppCompatTextView store;
    @BindView(R.id.update_notification_title)
    AppCompatTextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_notification);
        ButterKnife.bind(this);

        title.setText(RemoteConfig.getFirebaseValue(RemoteConfig.FIREBASE_UPDATE_TEXT).asString());
        store.setText(RemoteConfig.getFirebaseValue(RemoteConfig.FIREBASE_UPDATE_STORE).asString());
        // The close button is labelled with the not-now text.
        close.setText(RemoteConfig.getFirebaseValue(RemoteConfig.FIREBASE_UPDATE_NOT_NOW).asString());

        store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlockNotificationActivity.openStore(UpdateNotificationActivity.this);
                // Finishing after starting the store means coming back lands on the screen below,
                // not on this prompt.
                finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the prompt with no other action.
                finish();
            }
        });
    }
}
