/*
 * Drives the stories feature under Robolectric, from the cover list to the full-screen viewer. The
 * first test finds the stories row in the cover's list and checks that its counter cycles as the
 * clock advances. It then opens the viewer through the row's click and walks every page with
 * swipeTo, checking the page indicator, the share intent, the video play event and the closing
 * page. The second test opens the viewer for an id that yields a server error, then retries with
 * no active network and expects the network error panel instead. Timed and posted work runs only
 * as the test idles the main looper or polls with TestUtil.waitUntil.
 */
package com.tn.presentation.content.stories;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.content.cover.viewholder.stories.CoverStoriesViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoriesActivityTest {

    @Test
    public void j5_storiesRowAdvancesAndOpensViewerPages() {
        // setup() takes the activity through create, start and resume, so the list can lay out
        // before the wait.
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class,
                CoverActivity.getNavigationIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = cover.findViewById(R.id.recycler_view);
        TestUtil.waitUntil(() -> rows.getChildCount() > 0);
        // the sample cover's stories row: two thumbnails, advanced every 6 s
        CoverStoriesViewHolder row = null;
        // Each position is scrolled into view and the looper idled so its holder gets bound before
        // its type is checked.
        for (int p = 0; row == null; p++) {
            rows.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            if (rows.findViewHolderForAdapterPosition(p) instanceof CoverStoriesViewHolder) {
                row = (CoverStoriesViewHolder) rows.findViewHolderForAdapterPosition(p);
            }
        }
        assertEquals("Historias", row.titleView.getText().toString());
        // The counter text keeps the spaces around it exactly as the row sets it.
        assertEquals(" 1/2 ", row.sizeView.getText().toString());
        // One 6-second period moves the counter from 1/2 to 2/2; the next period wraps it back to
        // 1/2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(" 2/2 ", row.sizeView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(" 1/2 ", row.sizeView.getText().toString());

        row.contentView.performClick();
        // Under Robolectric the row click only records a started intent, so the viewer is built
        // from that intent to follow the navigation.
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class,
                shadowOf(cover).getNextStartedActivity()).setup().get();
        TestUtil.waitUntil(() -> stories.indicatorTextView.getText().length() > 0);
        // Three story pages are counted ("1 de 3"); a fourth, goodbye page follows without a
        // count.
        assertEquals("1 de 3", stories.indicatorTextView.getText().toString());
        List<String> texts = TestUtil.texts(stories.viewPager);
        assertTrue(texts.toString(), texts.containsAll(List.of("Primera historia", "Una foto")));
        stories.shareViewButton.performClick();
        // The share button starts a wrapping intent, and the shared text sits in its EXTRA_INTENT
        // as the title followed by the link.
        Intent share = shadowOf(stories).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Primera historia https://tn.example/historias/1", share.getStringExtra(Intent.EXTRA_TEXT));

        swipeTo(stories.viewPager, 1);
        assertEquals("2 de 3", stories.indicatorTextView.getText().toString());
        // The page at index 1 is the video story, so its fragment is cast to StoryFragment.
        StoryFragment video = (StoryFragment) ((StoriesPageAdapter) stories.viewPager.getAdapter()).getItem(1);
        assertEquals("00:15", video.mediaDurationTextView.getText().toString());
        // Earlier events are cleared so the wait below matches only a play event caused by this
        // tap.
        FirebaseAnalytics.getLoggedEvents().clear();
        video.getView().performClick();
        assertEquals(View.VISIBLE, video.videoPlayer.getVisibility());
        TestUtil.waitUntil(() -> FirebaseAnalytics.getLoggedEvents().stream()
                .anyMatch(e -> e.name.equals("event_story_media_play")));

        swipeTo(stories.viewPager, 2);
        assertEquals("3 de 3", stories.indicatorTextView.getText().toString());
        // Index 3 is the page after the last story; there the indicator is blank and sharing is
        // hidden.
        swipeTo(stories.viewPager, 3);
        assertEquals("", stories.indicatorTextView.getText().toString());
        assertEquals(View.GONE, stories.shareViewButton.getVisibility());
        StoryGoodbyeFragment goodbye = (StoryGoodbyeFragment) ((StoriesPageAdapter) stories.viewPager.getAdapter()).getItem(3);
        goodbye.closeButton.performClick();
        assertTrue(stories.isFinishing());
    }

    @Test
    public void storiesErrorPanelsAndRetry() {
        // The id "missing" yields the server error panel, not the network one.
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class, StoriesActivity.getNavigationIntent(
                RuntimeEnvironment.getApplication(), "missing", null)).setup().get();
        TestUtil.waitUntil(() -> stories.errorServerLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, stories.errorNetworkLayout.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) stories.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the retry see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        stories.serverButton.performClick();
        // The retry hides the server panel at once; the network panel appears later, so it is
        // polled.
        assertEquals(View.GONE, stories.errorServerLayout.getVisibility());
        TestUtil.waitUntil(() -> stories.errorNetworkLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, stories.errorServerLayout.getVisibility());
    }

    /** A swipe to the next page: the pager settles through the frames that a drawn window would run. */
    private static void swipeTo(ViewPager pager, int item) {
        pager.setCurrentItem(item);
        // Advancing the clock by one second lets the scroll run to completion before it is
        // applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No draw pass calls computeScroll, so it is called directly for the pager to apply the
        // scroll and complete the page change; the final idle runs what that posted.
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
