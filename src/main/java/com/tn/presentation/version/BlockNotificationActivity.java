/*
 * Shows the blocking update screen, with title and button texts read from the remote config and
 * one action that opens the app's store page. openStore is package-visible so
 * UpdateNotificationActivity starts the same store intent. The views are bound by ButterKnife
 * after setContentView and before the texts are set.
 */
package com.tn.presentation.version;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;

/**
 * Mandatory update: the only way on is the store. Leaving this screen closes the cover that
 * started it.
 */
public class BlockNotificationActivity extends TNBaseActivity {

    @BindView(R.id.block_notification_store)
    AppCompatTextView store;
    @BindView(R.id.block_notification_title)
    AppCompatTextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_notification);
        // Must follow setContentView; before it, title and store are still null.
        ButterKnife.bind(this);

        title.setText(RemoteConfig.getFirebaseValue(RemoteConfig.FIREBASE_BLOCK_TEXT).asString());
        store.setText(RemoteConfig.getFirebaseValue(RemoteConfig.FIREBASE_BLOCK_STORE).asString());

        store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is not finished, so returning from the store brings the user back
                // here.
                openStore(BlockNotificationActivity.this);
            }
        });
    }

    /**
     * The app's page in the store.
     */
    static void openStore(Context context) {
        // Uses the market: scheme with this app's own package name.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
