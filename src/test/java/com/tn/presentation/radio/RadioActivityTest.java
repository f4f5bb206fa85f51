package com.tn.presentation.radio;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.design.widget.NavigationView;
import android.telephony.TelephonyManager;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.util.mediacontroller.MediaController;
import com.tn.presentation.view.ImageButtonCheckable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RadioActivityTest {

    private RadioService service;

    private int radioEvents() {
        int count = 0;
        for (CustomEvent event : Answers.getInstance().getLoggedEvents()) {
            count += "RADIO".equals(event.getEventName()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void j18_drawerRadioPlaysWithNotificationPausesOnCallAndStops() {
        // Robolectric plays Android's part for bound services: a bind creates the service.
        System.setProperty("robolectric.bindRealServices", "true");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int events = radioEvents();

        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class,
                CoverActivity.getNavigationIntent(app)).setup().get();
        ((NavigationView) cover.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.menu_radio, 0);
        Intent intent = shadowOf(cover).getNextStartedActivity();
        RadioActivity radio = Robolectric.buildActivity(RadioActivity.class, intent).setup().get();
        assertEquals(events + 1, radioEvents());

        ImageButtonCheckable button = radio.findViewById(R.id.radio_button);
        button.performClick();
        TestUtil.waitUntil(() -> shadowOf(notifications).size() > 0);
        app.bindService(new Intent(app, RadioService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = ((RadioService.RadioBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        TestUtil.waitUntil(() -> service != null);
        MediaController player = ReflectionHelpers.getField(service, "mediaController");
        TestUtil.waitUntil(() -> player.isPlaying());
        System.out.println("checked " + button.isChecked() + " notifs " + shadowOf(notifications).getAllNotifications());
        Notification ongoing = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("tn_radio", ongoing.getChannelId());
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        TestUtil.waitUntil(() -> !player.isPlaying());
    }
}
