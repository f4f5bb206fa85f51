/*
 * Checks that cover video rows autoplay only when the drawer's autoplay switch is on, and that the
 * single visible video then plays. scrollToVideo walks the adapter one position at a time until it
 * finds a visible player for the given URL. settle makes a small smooth scroll and advances the
 * main looper so the scroll comes to rest. playing() collects every laid-out row player that is
 * preparing or playing. find() searches a view tree depth-first for the first view of a type.
 */
package com.tn.presentation.util.videocontroller;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.content.cover.viewholder.MediaPlayerViewHolder;
import com.tn.presentation.view.ImageButtonCheckable;
import com.tn.presentation.view.media.video.MediaPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoCapsuleChoreographerTest {

    @Test
    public void j12a_visibleVideoPlaysMutedOnlyWithAutoplayOn() {
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class,
                CoverActivity.getNavigationIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = cover.findViewById(R.id.recycler_view);
        TestUtil.waitUntil(() -> rows.getChildCount() > 0);
        MediaPlayerView video = scrollToVideo(rows, "https://media.tn.example/video4.mp4");
        // With autoplay in its starting state, no row player may even be preparing.
        assertEquals(List.of(), playing(rows));

        NavigationView drawer = cover.findViewById(R.id.navigation_view);
        // The switch is the autoplay menu item's action view, so clicking that view toggles the
        // setting.
        drawer.getMenu().findItem(R.id.menu_auto_play).getActionView().performClick();
        // A scroll is settled after the toggle and before playback is awaited, so the test does
        // not depend on the toggle alone starting playback.
        settle(rows);
        TestUtil.waitUntil(video::isPlaying);
        // Comparing with a one-element list fails if any other row is also preparing or playing.
        assertEquals(List.of(video), playing(rows));
        // Reads the first ImageButtonCheckable found depth-first inside the player.
        assertFalse("muted", find(video, ImageButtonCheckable.class).isChecked());
    }

    /** The row players that are preparing or playing. */
    private static List<MediaPlayerView> playing(RecyclerView rows) {
        // Only rows currently attached as children are checked; recycled rows out of view are not
        // counted.
        List<MediaPlayerView> playing = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
            if (holder instanceof MediaPlayerViewHolder) {
                MediaPlayerView player = ((MediaPlayerViewHolder) holder).getMediaPlayerView();
                // A preparing player counts as well, so a second video that is still buffering
                // still fails the one-player check.
                if (player.isPreparing() || player.isPlaying()) {
                    playing.add(player);
                }
            }
        }
        return playing;
    }

    private static MediaPlayerView scrollToVideo(RecyclerView rows, String url) {
        // Each position is scrolled to and settled in turn, so the first matching row in adapter
        // order wins.
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            settle(rows);
            // This returns null for a position that is not laid out, and the instanceof check
            // below then rejects it.
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(p);
            // Rows whose player is not VISIBLE are skipped even when their URL matches.
            if (holder instanceof MediaPlayerViewHolder
                    && ((MediaPlayerViewHolder) holder).getMediaPlayerView().getVisibility() == View.VISIBLE
                    && url.equals(((MediaPlayerViewHolder) holder).getMediaPlayerView().getMediaUrl())) {
                return ((MediaPlayerViewHolder) holder).getMediaPlayerView();
            }
        }
        // Reached when no position yields a visible player for the URL, including when the adapter
        // is empty.
        throw new AssertionError("no row plays " + url);
    }

    /** A short scroll that comes to rest, as a user's does. */
    private static void settle(RecyclerView rows) {
        // One pixel is enough to start a smooth scroll that ends, without moving the target row
        // out of view.
        rows.smoothScrollBy(0, 1);
        // One second of looper time lets the smooth scroll finish and runs whatever was posted
        // when it ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Checks the view itself first, then its children in order, returning the first match or null
     * when none exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
