package com.tn.activities;

import android.app.Activity;

/**
 * TN Hoy tab: the home news list (tag 0).
 */
public class NewsGroupActivity extends TabGroupActivity {

    @Override
    protected Class<? extends Activity> getRootActivity() {
        return NewsListActivity.class;
    }
}
