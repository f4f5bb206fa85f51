/*
 * Tests the radio from the cover's drawer menu through RadioActivity and the bound RadioService.
 * It binds real services and runs real view animations, and tearDown switches both back. It checks
 * that opening the screen logs one RADIO event even when the screen is built twice. The play
 * button should start the player with a wifi lock and an ongoing notification on its channel, and
 * once the screen is paused the notification should open the radio over the cover. A ringing call
 * pauses playback and an idle state resumes it, and a second click stops playback, removes the
 * notification and stops the service.
 */
package com.tn.presentation.radio;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.support.design.widget.NavigationView;
import android.telephony.TelephonyManager;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.util.mediacontroller.MediaController;
import com.tn.presentation.view.ImageButtonCheckable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RadioActivityTest {

    @After
    public void tearDown() {
        // Both settings are process-wide, so they are reset after the test to keep them out of
        // other tests.
        System.clearProperty("robolectric.bindRealServices");
        ShadowView.setUseRealViewAnimations(false);
    }

    private static int radioEvents() {
        int count = 0;
        // The count is compared as a difference, because the log can already hold events from
        // before this test.
        for (CustomEvent event : Answers.getInstance().getLoggedEvents()) {
            count += "RADIO".equals(event.getEventName()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void j18_drawerRadioPlaysWithOngoingNotificationPausesOnCallAndStops() {
        // Robolectric plays Android's part: a bind creates the real service from the manifest.
        System.setProperty("robolectric.bindRealServices", "true");
        // The circles' animations run as on Android, ending through the view's handler.
        ShadowView.setUseRealViewAnimations(true);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int events = radioEvents();

        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class,
                CoverActivity.getNavigationIntent(app)).setup().get();
        ((NavigationView) cover.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_radio, 0);
        // The menu action starts the radio screen, and its intent is taken from the cover's
        // shadow.
        Intent intent = shadowOf(cover).getNextStartedActivity();
        ActivityController<RadioActivity> controller = Robolectric.buildActivity(RadioActivity.class, intent).setup();
        RadioActivity radio = controller.get();
        // A second screen built from the same intent must not log another event, so the count
        // rises by one only.
        Robolectric.buildActivity(RadioActivity.class, intent).setup();
        assertEquals("one RadioEvent a day", events + 1, radioEvents());

        ImageButtonCheckable button = radio.findViewById(R.id.radio_button);
        button.performClick();
        // Android calls onServiceConnected once per connection; Robolectric on every bindService,
        // so the later binds of the same connection are refused.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, RadioService.class));
        // The activity's mRadioService field is set once the service connects, and the test reads
        // it by reflection.
        TestUtil.waitUntil(() -> ReflectionHelpers.getField(radio, "mRadioService") != null);
        RadioService service = ReflectionHelpers.getField(radio, "mRadioService");
        // The service's mediaController is the player whose state the rest of the test polls.
        MediaController player = ReflectionHelpers.getField(service, "mediaController");
        TestUtil.waitUntil(player::isPlaying);
        assertTrue(button.isChecked());
        // The wifi lock is held for as long as the stream plays.
        assertTrue(((WifiManager.WifiLock) ReflectionHelpers.getField(service, "wifiLock")).isHeld());
        assertFalse(shadowOf(service).isForegroundStopped());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("tn_radio", posted.get(0).getChannelId());
        assertNotNull(notifications.getNotificationChannel("tn_radio"));
        // FLAG_ONGOING_EVENT marks the notification as ongoing while the radio plays.
        assertTrue((posted.get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // Leaving the screen makes the notification open the radio over the cover.
        controller.pause();
        // The saved intents form the task stack, bottom first: the cover, then the radio.
        Intent[] stack = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntents();
        assertEquals(CoverActivity.class.getName(), stack[0].getComponent().getClassName());
        assertEquals(RadioActivity.class.getName(), stack[1].getComponent().getClassName());
        // Resuming puts the screen back in the foreground before the call-state checks.
        controller.resume();

        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The service follows the call state: ringing pauses playback and idle resumes it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        TestUtil.waitUntil(() -> !player.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        TestUtil.waitUntil(player::isPlaying);

        button.performClick();
        // The stop ends asynchronously, so the test waits until no notification is left.
        TestUtil.waitUntil(() -> shadowOf(notifications).size() == 0);
        assertFalse(button.isChecked());
        assertFalse(player.isPlaying());
        // The stop is recorded on the application shadow as a stopped service for RadioService.
        assertEquals(RadioService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
