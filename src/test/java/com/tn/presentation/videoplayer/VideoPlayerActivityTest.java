/*
 * Tests the full-screen video player for both a live HLS stream and an on-demand video. start()
 * builds the activity from the intent of VideoPlayerActivity's own factory method. The first test
 * checks that playback starts, that the play button pauses and resumes, and that reaching the end
 * of the source finishes the activity. The second test starts a cast session during playback and
 * expects the media to move to the cast receiver and the cast screen to open. The shared cast
 * session is ended after each test.
 */
package com.tn.presentation.videoplayer;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.chromecast.ChromeCastDefaultActivity;
import com.tn.presentation.view.media.video.MediaPlayerView;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaVideo;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.media.live.MediaLiveHLS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /**
     * Its media URL is the content id that the cast test expects the remote client to receive.
     */
    private static final MediaWrapper VIDEO = new MediaWrapper(MediaType.VIDEO,
            new MediaVideo("https://media.tn.example/video1.mp4", "https://img.tn.example/video.png", "Video"));

    @After
    public void endCastSession() {
        // The CastContext instance is shared, so a session left open here would still be current
        // in the next test.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
    }

    private static ActivityController<VideoPlayerActivity> start(MediaWrapper wrapper) {
        Intent intent = VideoPlayerActivity.getVideoNavigationIntent(RuntimeEnvironment.getApplication(), wrapper);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    @Test
    public void j12_playsVideoAndLiveAndClosesOnCompletion() {
        ActivityController<VideoPlayerActivity> live = start(new MediaWrapper(MediaType.LIVE,
                new MediaLiveHLS(null, "https://media.tn.example/live/tn.m3u8")));
        MediaPlayerView livePlayer = live.get().findViewById(R.id.mediaPlayerFullscreenView);
        TestUtil.waitUntil(livePlayer::isPlaying);
        // The live activity is torn down first, so only one player is active when the video
        // activity starts.
        live.pause().stop().destroy();

        VideoPlayerActivity activity = start(VIDEO).get();
        MediaPlayerView player = activity.findViewById(R.id.mediaPlayerFullscreenView);
        TestUtil.waitUntil(player::isPlaying);
        View playButton = player.getMediaControllersView().getPlayButton();
        playButton.performClick();
        // Pausing is checked right after the click, while resuming is awaited below because it
        // completes asynchronously.
        assertFalse(player.isPlaying());
        playButton.performClick();
        TestUtil.waitUntil(player::isPlaying);
        assertFalse(activity.isFinishing());
        // Idling for the source's full duration lets playback reach its end, which must finish the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SimpleExoPlayer.sourceDurationMs));
        assertTrue(activity.isFinishing());
        assertFalse(player.isPlaying());
    }

    @Test
    public void j12_castSessionTakesOverThePlayback() {
        VideoPlayerActivity activity = start(VIDEO).get();
        MediaPlayerView player = activity.findViewById(R.id.mediaPlayerFullscreenView);
        TestUtil.waitUntil(player::isPlaying);
        RemoteMediaClient client = CastContext.getSharedInstance(activity).getSessionManager()
                .startSession("Living").getRemoteMediaClient();
        // The local activity finishes once the cast session takes over.
        TestUtil.waitUntil(activity::isFinishing);
        assertEquals("https://media.tn.example/video1.mp4", client.getMediaInfo().getContentId());
        // After the handover, the cast control screen is the next launch that the activity
        // records.
        assertEquals(ChromeCastDefaultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
