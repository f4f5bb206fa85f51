/*
 * Tests the YouTube live screen: built with a video id, it loads that id into its player view, and
 * leaving full screen through onFullscreen(false) finishes the activity.
 */
package com.tn.presentation.live;

import com.google.android.youtube.player.YouTubePlayerView;
import com.tn.R;
import com.tn.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {

    @Test
    public void j15_playerIsInitialisedWithTheVideoIdAndLeavingFullScreenCloses() {
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class,
                YoutubeActivity.getNavigationIntent(RuntimeEnvironment.getApplication(), "tnlive01")).setup().get();
        YouTubePlayerView player = activity.findViewById(R.id.youtube_player);
        // The player gets the id after setup, so the loaded id is polled rather than asserted at
        // once.
        TestUtil.waitUntil(() -> "tnlive01".equals(player.getLoadedVideoId()));
        activity.onFullscreen(false);
        assertTrue(activity.isFinishing());
    }
}
