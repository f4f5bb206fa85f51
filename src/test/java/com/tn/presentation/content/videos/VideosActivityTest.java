/*
 * Tests the videos screen opened on the programs section. startPrograms waits for three rows, the
 * first being the program filter, and pickProgram expands that filter and clicks a program by its
 * text. titles reads the title text of each row that has one. The first test narrows the list to
 * one program and checks that a tap starts the full-screen player with the video's URL, then
 * starts a cast session and checks that the same tap loads the video on the cast client and opens
 * the cast screen. The second makes the unfiltered load fail by pointing the stub.data property at
 * an empty directory, then checks that the error view's retry reloads the whole section.
 */
package com.tn.presentation.content.videos;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.chromecast.ChromeCastDefaultActivity;
import com.tn.presentation.videoplayer.VideoPlayerActivity;
import com.tn.presentation.view.ErrorView;
import com.tn.repository.model.media.MediaVideo;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.section.VideoSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

    @Test
    public void j7_programFilterAndTapToFullScreen() {
        VideosActivity videos = startPrograms();
        RecyclerView rows = videos.findViewById(R.id.recycler_view);
        // Of the three rows, only the two program rows carry a title text view, so two titles are
        // listed.
        assertEquals(List.of("Programa uno: emisión", "Programa dos: emisión"), titles(rows));

        pickProgram(rows, "Programa dos");
        // The filtered list arrives later, so the test polls until the titles match instead of
        // asserting at once.
        TestUtil.waitUntil(() -> titles(rows).equals(List.of("Programa dos: emisión")));

        // After filtering, child 1 is the single program row below the filter.
        rows.getChildAt(1).performClick();
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        MediaWrapper media = player.getParcelableExtra("media_wrapper");
        assertEquals("https://media.tn.example/video32.mp4", ((MediaVideo) media.getData()).getUrl());

        // with a cast device connected, the tap plays the video there and opens the cast screen
        SessionManager sessions = CastContext.getSharedInstance(videos).getSessionManager();
        try {
            // Starting a session named "Living" gives the cast context a connected device, which
            // changes what a row tap does.
            RemoteMediaClient client = sessions.startSession("Living").getRemoteMediaClient();
            rows.getChildAt(1).performClick();
            // The media reaches the remote client before the cast screen starts, so both are
            // polled.
            TestUtil.waitUntil(() -> client.getMediaInfo() != null);
            assertEquals("https://media.tn.example/video32.mp4", client.getMediaInfo().getContentId());
            TestUtil.waitUntil(() -> {
                // getNextStartedActivity removes each intent it returns, so the poll works through
                // the started intents until the cast screen appears.
                Intent next = shadowOf(videos).getNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(ChromeCastDefaultActivity.class.getName());
            });
        } finally {
            // Ending the session in finally keeps the shared cast instance from carrying a live
            // session into other tests.
            sessions.endCurrentSession(true);
        }
    }

    @Test
    public void allProgramsAfterAProgramRetriesTheWholeSection() throws Exception {
        VideosActivity videos = startPrograms();
        RecyclerView rows = videos.findViewById(R.id.recycler_view);
        pickProgram(rows, "Programa dos");
        TestUtil.waitUntil(() -> titles(rows).equals(List.of("Programa dos: emisión")));

        // "all programs" fails (no server data), and the error view's retry loads the whole section
        ErrorView errorView = videos.findViewById(R.id.error_view);
        // The previous value is kept and restored in finally, so only the load below sees the
        // empty directory.
        String data = System.getProperty("stub.data");
        System.setProperty("stub.data", Files.createTempDirectory("none").toString());
        try {
            pickProgram(rows, "Todos los programas");
            TestUtil.waitUntil(() -> errorView.getVisibility() == View.VISIBLE);
        } finally {
            System.setProperty("stub.data", data);
        }
        // Child 1 of the error view is clicked as its retry control.
        errorView.getChildAt(1).performClick();
        // Both conditions are checked because the error view can hide before the refresh has
        // finished and the rows have been replaced.
        TestUtil.waitUntil(() -> errorView.getVisibility() == View.GONE
                && !((SwipeRefreshLayout) videos.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        assertEquals(List.of("Programa uno: emisión", "Programa dos: emisión"), titles(rows));
    }

    private static VideosActivity startPrograms() {
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class,
                VideosActivity.getNavigationIntent(RuntimeEnvironment.getApplication(), VideoSection.PROGRAMAS)).setup().get();
        RecyclerView rows = videos.findViewById(R.id.recycler_view);
        // The text check confirms that child 0 is the program filter, which pickProgram relies on.
        TestUtil.waitUntil(() -> rows.getChildCount() == 3 && TestUtil.texts(rows.getChildAt(0)).contains("Todos los programas"));
        return videos;
    }

    /** Opens the program filter (row 0) and picks a program. */
    private static void pickProgram(RecyclerView rows, String title) {
        // Clicking the filter's title expands the program list inside the same row.
        rows.getChildAt(0).findViewById(R.id.title_filter).performClick();
        ViewGroup programs = rows.getChildAt(0).findViewById(R.id.linear_expandable);
        // The search starts at index 1 and skips the first child of the expandable list.
        for (int i = 1; i < programs.getChildCount(); i++) {
            if (TestUtil.texts(programs.getChildAt(i)).contains(title)) {
                programs.getChildAt(i).performClick();
                return;
            }
        }
        // Failing here names the missing program instead of leaving a later wait to time out.
        throw new AssertionError("no program " + title);
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title_text_view);
            // Rows without a title view, such as the filter row, are skipped.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
