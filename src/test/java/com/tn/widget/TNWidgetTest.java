package com.tn.widget;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.tn.R;
import com.tn.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TNWidgetTest {

    /** The widget service's part: an update sent for the provider reaches each of its widgets. */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        @RealObject
        AppWidgetManager manager;

        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            manager.updateAppWidget(manager.getAppWidgetIds(provider), views);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the update service that the provider started. */
    private void runStartedService() {
        Robolectric.buildService(TNWidget.UpdateService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    @Test
    @Config(shadows = WidgetHost.class)
    public void o1_updateShowsFirstHeadlineAndPostsChangedNotice() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Placing the widget makes the host ask the provider for an update.
        int id = shadowOf(widgets).createWidget(TNWidget.class, R.layout.tnwidget);
        runStartedService();
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals("Primera noticia de hoy", ((TextView) widget.findViewById(R.id.widget_textview)).getText().toString());
        Notification notice = shadowOf(notices).getNotification(1);
        assertEquals("tn_notification", notice.getChannelId());
        assertEquals("TN Hoy", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Aviso urgente de ejemplo", notice.extras.getString(Notification.EXTRA_TEXT).trim());
        assertEquals(MainActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        widget.findViewById(R.id.widget_textview).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The host's periodic update: the same notice is not posted again.
        notices.cancelAll();
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        ShadowLooper.idleMainLooper();
        runStartedService();
        assertEquals(0, shadowOf(notices).size());
    }
}
