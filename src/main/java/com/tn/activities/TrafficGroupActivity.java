/*
 * Tab group whose stack starts with TrafficActivity instead of the default root.
 */
package com.tn.activities;

import android.app.Activity;

/**
 * Tránsito tab: the traffic menu.
 */
public class TrafficGroupActivity extends TabGroupActivity {

    @Override
    protected Class<? extends Activity> getRootActivity() {
        return TrafficActivity.class;
    }
}
