package com.tn.activities;

import android.app.Activity;

/**
 * Videos tab: the videos list (tag 10).
 */
public class VideosGroupActivity extends TabGroupActivity {

    @Override
    protected Class<? extends Activity> getRootActivity() {
        return NewsListActivity.class;
    }
}
