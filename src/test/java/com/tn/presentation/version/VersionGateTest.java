/*
 * Checks the version gate that the cover applies from remote config values. remote() writes the
 * values to a temporary properties file, points the remote.config.file property at it, runs
 * RemoteConfig.checkUpdate and drains the main looper. The cover built afterwards then shows one
 * of three outcomes: an optional update screen, a blocking screen started for result, or nothing.
 * started() drains recorded launches until it finds one of a given class. tearDown removes the
 * property so later tests do not read these values.
 */
package com.tn.presentation.version;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tn.R;
import com.tn.presentation.content.cover.CoverActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionGateTest {

    @After
    public void tearDown() {
        System.clearProperty("remote.config.file");
    }

    /** Fetches the given remote values, as App.onCreate does at start. */
    private static void remote(String values) throws Exception {
        // A fresh file per call keeps the second remote() call in a test from mixing with the
        // first.
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), values.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config.file", file.getPath());
        RemoteConfig.checkUpdate();
        // Runs whatever checkUpdate posted, so the values are in place before the cover is built.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<CoverActivity> cover() {
        return Robolectric.buildActivity(CoverActivity.class,
                CoverActivity.getNavigationIntent(RuntimeEnvironment.getApplication())).setup();
    }

    /** The next started activity of the given class, or null. */
    private static Intent started(Activity activity, Class<?> cls) {
        Intent intent;
        // Launches of other classes are consumed and discarded, so a later call only sees launches
        // recorded afterwards.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // Intents without a component are implicit, and they are skipped rather than
            // dereferenced.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void j21_optionalUpdateOnceADay() throws Exception {
        remote("android_version_update=50002985\nandroid_version_update_title=Nueva versión\n");
        // The update screen is requested while the cover is set up, not on a later resume.
        ActivityController<CoverActivity> controller = cover();
        Intent update = started(controller.get(), UpdateNotificationActivity.class);
        assertNotNull(update);
        // Resuming the same cover again must not ask for the update screen a second time.
        controller.pause().resume();
        assertNull(started(controller.get(), UpdateNotificationActivity.class));

        // The captured intent must carry the remote title, which is then read from the screen.
        UpdateNotificationActivity screen = Robolectric.buildActivity(UpdateNotificationActivity.class, update).setup().get();
        assertEquals("Nueva versión", ((TextView) screen.findViewById(R.id.update_notification_title)).getText().toString());
        // The store button opens the market details page for the package.
        screen.findViewById(R.id.update_notification_store).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.tn", store.getDataString());

        // A fresh screen is built from the same intent, so the close path does not depend on the
        // store click above.
        screen = Robolectric.buildActivity(UpdateNotificationActivity.class, update).setup().get();
        screen.findViewById(R.id.update_notification_close).performClick();
        assertTrue(screen.isFinishing());
        // Closing only finishes the screen; nothing else is launched.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void j21_blockAtVersionClosesCover_upToDateShowsNothing() throws Exception {
        // With these values the cover must start neither the blocking screen nor the update
        // screen.
        remote("android_version_update=50002984\nandroid_version_block=50002983\n");
        CoverActivity upToDate = cover().get();
        // The blocking screen is started for result, so its absence is checked in the for-result
        // queue.
        assertNull(shadowOf(upToDate).getNextStartedActivityForResult());
        assertNull(started(upToDate, UpdateNotificationActivity.class));

        remote("android_version_block=50002984\nandroid_version_update=50002990\n");
        CoverActivity cover = cover().get();
        // The blocking launch is checked only after a further idle, since it may be posted past
        // setup.
        shadowOf(Looper.getMainLooper()).idle();
        Intent block = shadowOf(cover).getNextStartedActivityForResult().intent;
        assertEquals(BlockNotificationActivity.class.getName(), block.getComponent().getClassName());

        BlockNotificationActivity screen = Robolectric.buildActivity(BlockNotificationActivity.class, block).setup().get();
        screen.findViewById(R.id.block_notification_store).performClick();
        assertEquals("market://details?id=com.tn", shadowOf(screen).getNextStartedActivity().getDataString());
        // Unlike the update screen, the blocking screen stays open after sending the user to the
        // store.
        assertFalse(screen.isFinishing());

        // Returning a cancelled result to the cover must make the cover finish.
        shadowOf(cover).receiveResult(block, Activity.RESULT_CANCELED, null);
        assertTrue(cover.isFinishing());
    }
}
