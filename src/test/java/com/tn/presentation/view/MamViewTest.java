/*
 * Tests the MAM row on the cover, which shows a live match and polls for updates. The io scheduler
 * is swapped for a TestScheduler so that poll timing is driven by advanceTimeBy, and the stub.data
 * property is repointed to control what the server returns. The first test checks the match texts
 * and marquee, then a changed score that must appear only once a full minute has passed. The
 * second test starts without the match file so the error panel shows, then restores the data and
 * taps retry. startCoverAtMam scrolls the cover until it finds the MAM row.
 */
package com.tn.presentation.view;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.cover.CoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MamViewTest {

    /**
     * Path of the match response, relative to the directory named by stub.data.
     */
    private static final String MATCH = "mam.tn.example/match/2001.json";

    @Test
    public void j24_mamRowShowsTheMatchAndPollsEveryMinute() throws Exception {
        // Saved so the finally block can restore it for later tests.
        String data = System.getProperty("stub.data");
        TestScheduler io = new TestScheduler();
        // Every Schedulers.io() lookup now returns this TestScheduler, so io work runs only when
        // triggered or advanced.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            MamView mam = startCoverAtMam(io);
            // run(io) always returns true; it sits inside the condition so pending io work is
            // triggered on every check.
            TestUtil.waitUntil(() -> run(io) && mam.mamView.getVisibility() == View.VISIBLE);
            List<String> texts = TestUtil.texts(mam);
            assertTrue(texts.toString(), texts.containsAll(List.of("River - Boca", "Estado: Primer tiempo", "River", "2 - 1", "Boca")));
            // Two seconds of looper time pass before the marquee text is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("30'  1T Gol (BOC)", mam.marqueeTextView.getText().toString());

            // the server now has a new score: it shows at the next poll, a minute after the first
            Path next = Files.createTempDirectory("mam");
            Files.createDirectories(next.resolve(MATCH).getParent());
            // Copies the current match file with a goal count of 3 instead of 2 and a new period,
            // so the next poll gets a different score.
            Files.writeString(next.resolve(MATCH), Files.readString(Paths.get(data, MATCH))
                    .replace("\"goal\": 2", "\"goal\": 3").replace("Primer tiempo", "Segundo tiempo"));
            // Only the match file exists in the new directory, so only match requests are served
            // from it.
            System.setProperty("stub.data", next.toString());
            io.advanceTimeBy(59, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // 59 seconds after the first fetch, no new poll has run and the old score remains.
            assertEquals("2 - 1", mam.matchGoalsView.getText().toString());
            // The last second completes the 60-second interval, which triggers the poll that
            // returns the new score.
            io.advanceTimeBy(1, TimeUnit.SECONDS);
            TestUtil.waitUntil(() -> "3 - 1".equals(mam.matchGoalsView.getText().toString()));
            assertEquals("Estado: Segundo tiempo", mam.statusView.getText().toString());
        } finally {
            System.setProperty("stub.data", data);
            // A null handler restores the default io scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void mamErrorPanelRetriesOnTap() throws Exception {
        String data = System.getProperty("stub.data");
        // Only the cover response is copied, so the cover loads but the match request finds no
        // data and fails.
        String coverFile = "cover.tn.example/app/native/cover/tn";
        Path coverOnly = Files.createTempDirectory("cover");
        Files.createDirectories(coverOnly.resolve(coverFile).getParent());
        Files.copy(Paths.get(data, coverFile), coverOnly.resolve(coverFile));
        System.setProperty("stub.data", coverOnly.toString());
        MamView mam;
        try {
            // Passing null keeps the default schedulers, and the wait below skips triggering.
            mam = startCoverAtMam(null);
            TestUtil.waitUntil(() -> mam.errorView.getVisibility() == View.VISIBLE);
        } finally {
            // Restored before the retry, so the tapped retry finds the match data.
            System.setProperty("stub.data", data);
        }
        assertEquals(View.GONE, mam.mamView.getVisibility());
        mam.eventErrorView.performClick();
        // Tapping retry shows the placeholder at once, before the refetch completes.
        assertEquals(View.VISIBLE, mam.placeholderView.getVisibility());
        TestUtil.waitUntil(() -> mam.mamView.getVisibility() == View.VISIBLE);
        assertEquals("2 - 1", mam.matchGoalsView.getText().toString());
    }

    private static boolean run(TestScheduler io) {
        io.triggerActions();
        return true;
    }

    private static MamView startCoverAtMam(TestScheduler io) {
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class,
                CoverActivity.getNavigationIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = cover.findViewById(R.id.recycler_view);
        // When io is null, the short-circuit skips run; otherwise pending io work is triggered on
        // each check.
        TestUtil.waitUntil(() -> (io == null || run(io)) && rows.getChildCount() > 0);
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(p);
            // findViewHolderForAdapterPosition returns null for positions not laid out, which are
            // then skipped.
            if (holder != null && holder.itemView instanceof MamView) {
                return (MamView) holder.itemView;
            }
        }
        throw new AssertionError("no MAM row");
    }
}
