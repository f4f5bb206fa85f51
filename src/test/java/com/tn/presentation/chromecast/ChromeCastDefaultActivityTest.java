/*
 * Robolectric test of casting from the videos list. A cast session is started through the shared
 * CastContext, and then tapping the first video loads its media on the session's RemoteMediaClient
 * and starts the cast controller screen. The started intent builds that screen. The test checks
 * that the screen takes the video media type and shows the session media's duration in its
 * controls.
 */
package com.tn.presentation.chromecast;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.videos.VideosActivity;
import com.tn.presentation.view.videoPlayer.MediaControllersView;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.section.VideoSection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChromeCastDefaultActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endSession() {
        // The shared CastContext outlives each test, so the session is ended here, with casting
        // stopped, and the next test starts without one.
        CastContext.getSharedInstance(app).getSessionManager().endCurrentSession(true);
    }

    @Test
    public void j17_videoTapLoadsRemotelyAndControllerShowsSessionMedia() {
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class,
                VideosActivity.getNavigationIntent(app, VideoSection.LAST_VIDEOS)).setup().get();
        // The session is started before the tap, so the tap has a remote media client to load the
        // video into.
        RemoteMediaClient client = CastContext.getSharedInstance(app).getSessionManager()
                .startSession("Living").getRemoteMediaClient();
        RecyclerView rows = videos.findViewById(R.id.recycler_view);
        // The list is empty right after setup, so the test waits until at least one row is laid
        // out before tapping the first.
        TestUtil.waitUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        // The remote load completes later, so the test waits for the client to report a media
        // session before reading its content id.
        TestUtil.waitUntil(client::hasMediaSession);
        assertEquals("https://media.tn.example/video21.mp4", client.getMediaInfo().getContentId());

        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(ChromeCastDefaultActivity.class.getName(), next.getComponent().getClassName());
        ChromeCastDefaultActivity controller = Robolectric.buildActivity(ChromeCastDefaultActivity.class, next)
                .setup().get();
        assertEquals(MediaType.VIDEO, controller.mediaType);
        MediaControllersView controls = controller.findViewById(R.id.chrome_cast_controllers);
        // The end time shows 00:30 only once the controls have the session media's duration, so it
        // is waited for rather than read straight after setup.
        TestUtil.waitUntil(() -> "00:30".contentEquals(controls.getVideoTimeView().getEndTime().getText()));
    }
}
