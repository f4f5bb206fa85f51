/*
 * Tests the 360 video list and its player. The list rows load asynchronously and must include a
 * row titled "Video 360". Tapping the first row starts the player with the video URL and mono
 * audio format as extras. In the player, each click on the video view toggles between playing and
 * paused, which shows up in whether the position moves while the looper clock advances.
 */
package com.tn.presentation.videos360;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.vr.sdk.widgets.video.VrVideoView;
import com.tn.R;
import com.tn.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Videos360ListActivityTest {

    @Test
    public void j16_listShowsSampleVideosAndTapPlaysOneInTheVrPlayer() {
        Videos360ListActivity list = Robolectric.buildActivity(Videos360ListActivity.class,
                Videos360ListActivity.getNavigationIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_videos_360);
        // Rows arrive asynchronously, so the test waits for at least one child before reading
        // texts.
        TestUtil.waitUntil(() -> rows.getChildCount() > 0);
        assertTrue(TestUtil.texts(rows).contains("Video 360"));
        // The first child is taken to be the row whose extras are asserted below.
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("https://media.tn.example/vr1.mp4", intent.getStringExtra(Video360PlayerActivity.PARAM_VR_VIDEO_URL));
        assertEquals(Video360PlayerActivity.PARAM_VR_AUDIO_FORMAT_MONO,
                intent.getStringExtra(Video360PlayerActivity.PARAM_VR_AUDIO_FORMAT));

        Video360PlayerActivity player = Robolectric.buildActivity(Video360PlayerActivity.class, intent).setup().get();
        VrVideoView video = player.findViewById(R.id.video_view);
        // Playback position advances with the main looper's clock, so one idle second must reach
        // at least 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(video.getCurrentPosition() >= 1000);
        video.performClick();
        // Read after the pausing click, so the next idle second must leave it unchanged.
        long paused = video.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(paused, video.getCurrentPosition());
        video.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second click resumes, so the position moves past the paused value.
        assertTrue(video.getCurrentPosition() > paused);
    }
}
