package com.tn.activities;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.util.ArrayList;

/**
 * A tab's content: a stack of screens shown inside the tab. The screens its children start open on
 * top of the stack, and a child that finishes uncovers the one below. Hosts the "Más" grid.
 */
public class TabGroupActivity extends ActivityGroup {

    /** Ids of the stacked screens in the LocalActivityManager, root first. */
    ArrayList<String> mIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIdList = new ArrayList<String>();
        startChildActivity(new Intent(this, getRootActivity()));
    }

    /** The first screen of the tab. */
    protected Class<? extends Activity> getRootActivity() {
        return MoreActivity.class;
    }

    @Override
    public void startActivityFromChild(Activity child, Intent intent, int requestCode, Bundle options) {
        startChildActivity(intent);
    }

    void startChildActivity(Intent intent) {
        String id = Integer.toString(mIdList.size());
        Window window = getLocalActivityManager().startActivity(id, intent);
        mIdList.add(id);
        setContentView(window.getDecorView());
    }

    @Override
    public void finishFromChild(Activity child) {
        int last = mIdList.size() - 1;
        if (last < 1) {
            super.finishFromChild(child);
            return;
        }
        LocalActivityManager manager = getLocalActivityManager();
        manager.destroyActivity(mIdList.remove(last), true);
        // Starting the uncovered screen by its id and intent resumes the one the manager keeps.
        String id = mIdList.get(last - 1);
        setContentView(manager.startActivity(id, manager.getActivity(id).getIntent()).getDecorView());
    }
}
