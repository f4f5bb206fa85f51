/*
 * Boots the application under Robolectric and checks what its startup leaves behind. That covers
 * the static context, the injection component, the preference helpers, a logging tree planted in
 * Timber, two notification channels and trackers for two keys. It then resolves the package's
 * launch intent, checks that it names CoverActivity, and drives that screen through setup,
 * expecting it to still be running.
 */
package com.tn.presentation.app;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ellebex.multitracker.MultiTracker;
import com.ellebex.multitracker.contract.tracker.Tracker;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.tracking.TrackUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void j1_appStartsServicesAndLauncher() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The static context must be the same instance Robolectric created, so static lookups and
        // the runtime application agree.
        assertSame(app, App.getAppContext());
        assertNotNull(app.getAppComponent());
        assertNotNull(app.consistentPreferences);
        assertNotNull(app.getPrefHelper());
        assertTrue(Timber.forest().contains(app.loggerTree));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are looked up by id; null would mean startup never created that channel.
        assertNotNull(notifications.getNotificationChannel("tn_notification"));
        assertNotNull(notifications.getNotificationChannel("tn_radio"));

        List<String> keys = new ArrayList<>();
        for (Tracker tracker : MultiTracker.getInstance().getTrackers()) {
            keys.add(tracker.keyName());
        }
        // Only the first element of each key array is compared with the names of the registered
        // trackers.
        assertTrue(keys.contains(TrackUtil.fireBaseKey()[0]));
        assertTrue(keys.contains(TrackUtil.answersKey()[0]));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher comes from the package's launch intent, so this follows whatever activity
        // the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(CoverActivity.class, launcher);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The screen must still be running after create, start and resume.
        assertFalse(activity.isFinishing());
    }
}
