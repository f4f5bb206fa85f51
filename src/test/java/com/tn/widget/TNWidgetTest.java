/*
 * Tests the home screen widget's update flow. WidgetHost routes a provider-wide widget update to
 * each widget id, so the shadow records views per widget. Placing a widget makes the provider
 * start UpdateService. runStartedService builds and starts that service, then uses a wrapping
 * ProxySelector to record the threads that open connections, checks that none of them is the main
 * thread, and joins them. The test then checks the first headline, the notification and both click
 * targets. A second, periodic update must not post the same notice again.
 */
package com.tn.widget;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.tn.R;
import com.tn.activities.MainActivity;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TNWidgetTest {

    /** The widget service's part: an update sent for the provider reaches each of its widgets. */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        /**
         * The real manager; calling through it lets the id-based overload record the views.
         */
        @RealObject
        AppWidgetManager manager;

        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Every widget id of the provider receives the same views.
            manager.updateAppWidget(manager.getAppWidgetIds(provider), views);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the update service that the provider started and waits for its downloads, which must not run on the main thread. */
    private void runStartedService() throws Exception {
        // A concurrent set, because select is called from whichever threads open connections.
        Set<Thread> fetchers = ConcurrentHashMap.newKeySet();
        ProxySelector proxies = ProxySelector.getDefault();
        // Connections that consult the default ProxySelector call select on their own thread,
        // which lets the test see where each download runs.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                fetchers.add(Thread.currentThread());
                return proxies.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                proxies.connectFailed(uri, address, e);
            }
        });
        try {
            // Builds the service from the intent the provider started, then runs create and
            // startCommand with flags 0 and startId 1.
            Robolectric.buildService(TNWidget.UpdateService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            // Waits up to 500 polls of 10 ms, about 5 seconds, for the first connection.
            for (int i = 0; fetchers.isEmpty() && i < 500; i++) {
                Thread.sleep(10);
            }
            assertFalse(fetchers.isEmpty());
            for (Thread fetcher : fetchers) {
                // A download on the main looper's thread fails the test; otherwise the thread is
                // joined so the results are in place before assertions.
                assertNotSame(Looper.getMainLooper().getThread(), fetcher);
                fetcher.join();
            }
        } finally {
            // Restored even when an assertion fails, so later tests use the original selector.
            ProxySelector.setDefault(proxies);
        }
    }

    @Test
    @Config(shadows = WidgetHost.class)
    public void o1_updateShowsFirstHeadlineAndPostsChangedNotice() throws Exception {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Placing the widget makes the host ask the provider for an update.
        int id = shadowOf(widgets).createWidget(TNWidget.class, R.layout.tnwidget);
        runStartedService();
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals("Primera noticia de hoy", ((TextView) widget.findViewById(R.id.widget_textview)).getText().toString());
        // The notice is looked up by notification id 1.
        Notification notice = shadowOf(notices).getNotification(1);
        assertEquals("tn_notification", notice.getChannelId());
        assertEquals("TN Hoy", notice.extras.getString(Notification.EXTRA_TITLE));
        // Trimmed, so surrounding whitespace in the notice text does not matter.
        assertEquals("Aviso urgente de ejemplo", notice.extras.getString(Notification.EXTRA_TEXT).trim());
        // The notice's content intent must open MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        widget.findViewById(R.id.widget_textview).performClick();
        // Tapping the widget text launches MainActivity through the application context.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The host's periodic update: the same notice is not posted again.
        notices.cancelAll();
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        // Delivers the broadcast, so the provider starts the service again before
        // runStartedService reads the started intent.
        ShadowLooper.idleMainLooper();
        runStartedService();
        // The notice content is unchanged, so nothing is posted again.
        assertEquals(0, shadowOf(notices).size());
    }
}
