/*
 * Tests push messages end to end. push sends a GCM receive broadcast with a message id, body,
 * image URL and JSON custom payload, and returns the notification posted under id 123456. action
 * unwraps the notification's content intent, which goes through EllebexNotificationTapReceiver,
 * into the stack of screens its inner pending intent starts, and screen takes the top of that
 * stack. The first test maps each kind of payload (a cover section, live, article, outside link or
 * plain message) to its intents and checks that switching the notification preference off posts
 * nothing. The second sends each tap and checks that the message is marked seen and the expected
 * screen opens.
 */
package com.tn.presentation.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.app.App;
import com.tn.presentation.article.WebArticleActivity;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.presentation.push.receiver.EllebexNotificationTapReceiver;
import com.tn.repository.model.section.CoverSection;

import org.brarotro.mobile.messaging.MobileMessagingCore;
import org.brarotro.mobile.messaging.dal.bundle.MessageBundleMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Cleared by push before each message, so only the new notification is read back.
     */
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** A push as GCM hands it to the app's receiver; the notification it ends in, or null. */
    private Notification push(String id, String body, String payload) {
        notifications.cancelAll();
        // setPackage limits the broadcast to this app's receivers.
        Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        gcm.putExtra(MessageBundleMapper.MESSAGE_ID, id);
        gcm.putExtra(MessageBundleMapper.BODY, body);
        gcm.putExtra(MessageBundleMapper.CONTENT_URL, "https://img.tn.example/article.png");
        gcm.putExtra(MessageBundleMapper.CUSTOM_PAYLOAD, payload);
        app.sendBroadcast(gcm);
        shadowOf(Looper.getMainLooper()).idle();
        // Messages are posted under the fixed id 123456; null means the push posted nothing.
        return shadowOf(notifications).getNotification(123456);
    }

    /** The screens the notification's action opens, bottom first. */
    private static Intent[] action(Notification notification) {
        // The content intent targets the tap receiver first, and the screens wait in its
        // EXTRA_INTENT.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EllebexNotificationTapReceiver.class.getName(), tap.getComponent().getClassName());
        // getSavedIntents returns the whole stack of an activities pending intent, bottom first.
        return shadowOf((PendingIntent) tap.getParcelableExtra(Intent.EXTRA_INTENT)).getSavedIntents();
    }

    private static String screen(Intent[] stack) {
        // The last intent is the screen that ends up on top.
        return stack[stack.length - 1].getComponent().getClassName();
    }

    @Test
    public void j19_pushPostsNotificationWithItsActionUnlessSwitchedOff() throws Exception {
        // A news URL naming a section opens the cover on that section, so "deportes" becomes the
        // OPEN_COVER extra.
        Notification cover = push("m1", "Deportes", "{\"url\":\"https://news.example/deportes\"}");
        assertEquals("tn_notification", cover.getChannelId());
        assertNotNull(notifications.getNotificationChannel("tn_notification"));
        assertEquals("Deportes", cover.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(cover.extras.containsKey(Notification.EXTRA_PICTURE));
        assertEquals("deportes", action(cover)[0].getStringExtra("OPEN_COVER"));

        // The live URL stacks the live loader above the cover.
        Intent[] live = action(push("m2", "En vivo", "{\"url\":\"https://news.example/vivo\"}"));
        assertEquals(Arrays.asList(CoverActivity.class.getName(), LiveLoaderActivity.class.getName()),
                Arrays.asList(live[0].getComponent().getClassName(), screen(live)));

        // The article id is the digits after the last underscore in the URL path: "una-nota_12345"
        // gives 12345.
        Intent[] article = action(push("m3", "Nota", "{\"url\":\"https://news.example/politica/una-nota_12345\"}"));
        assertEquals(WebArticleActivity.class.getName(), screen(article));
        assertEquals("12345", article[1].getStringExtra("article_id"));

        // A URL on another host becomes a single ACTION_VIEW of that same URL.
        Intent external = action(push("m4", "Afuera", "{\"url\":\"https://other.example/page\"}"))[0];
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://other.example/page", external.getDataString());

        // A payload with only a body opens the cover carrying the push text as the dialog title
        // and the body as the dialog text.
        Intent message = action(push("m5", "Aviso", "{\"body\":\"Detalle\"}"))[0];
        assertEquals(CoverActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("Aviso", message.getStringExtra(DialogNotification.DIALOG_TITLE));
        assertEquals("Detalle", message.getStringExtra(DialogNotification.DIALOG_BODY));

        // With the notification preference off, the next push posts nothing.
        App.get(app).getPrefHelper().getBooleanPreference("pref_key_notification_v2").set(false);
        assertNull(push("m6", "Aviso", "{\"body\":\"Detalle\"}"));
    }

    /** Taps the notification: the screen it opens, after checking that the message was marked seen. */
    private Intent tap(Notification notification, String id) throws Exception {
        // Sending the content intent runs the tap receiver, which marks the message seen and
        // starts the stack.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MobileMessagingCore.getInstance(app).getSeenMessageIds().contains(id));
        // The last one started: the top of a task stack.
        Intent opened = shadowOf(app).getNextStartedActivity();
        // Without clearing, the stack's other intents would be returned for the next tap.
        shadowOf(app).clearNextStartedActivities();
        return opened;
    }

    @Test
    public void j20_tapMarksSeenAndOpensCoverTabLiveArticleLinkOrMessageDialog() throws Exception {
        Intent cover = tap(push("t1", "Deportes", "{\"url\":\"https://news.example/deportes\"}"), "t1");
        // Building the cover from the tapped intent shows which tab it selects.
        TabLayout tabs = Robolectric.buildActivity(CoverActivity.class, cover).setup().get().findViewById(R.id.tabs);
        // The "deportes" section opens the TODA_PASION tab.
        assertEquals(CoverSection.TODA_PASION.getTitle(), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());

        assertEquals(LiveLoaderActivity.class.getName(), tap(push("t2", "En vivo",
                "{\"url\":\"https://news.example/vivo\"}"), "t2").getComponent().getClassName());
        assertEquals(WebArticleActivity.class.getName(), tap(push("t3", "Nota",
                "{\"url\":\"https://news.example/politica/una-nota_12345\"}"), "t3").getComponent().getClassName());
        assertEquals("https://other.example/page", tap(push("t4", "Afuera",
                "{\"url\":\"https://other.example/page\"}"), "t4").getDataString());

        Intent message = tap(push("t5", "Aviso", "{\"body\":\"Detalle\"}"), "t5");
        CoverActivity withDialog = Robolectric.buildActivity(CoverActivity.class, message).setup().get();
        // The cover starts DialogNotification itself when its intent carries the dialog extras.
        Intent dialog = shadowOf(withDialog).getNextStartedActivity();
        assertEquals(DialogNotification.class.getName(), dialog.getComponent().getClassName());
        DialogNotification shown = Robolectric.buildActivity(DialogNotification.class, dialog).setup().get();
        // The dialog's window shows both the title and the body.
        assertTrue(TestUtil.texts(shown.getWindow().getDecorView()).containsAll(Arrays.asList("Aviso", "Detalle")));
    }
}
