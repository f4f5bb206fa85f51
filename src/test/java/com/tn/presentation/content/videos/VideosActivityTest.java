package com.tn.presentation.content.videos;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.videoplayer.VideoPlayerActivity;
import com.tn.repository.model.media.MediaVideo;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.section.VideoSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

    @Test
    public void j7_programFilterAndTapToFullScreen() {
        ActivityController<VideosActivity> controller = Robolectric.buildActivity(VideosActivity.class,
                VideosActivity.getNavigationIntent(RuntimeEnvironment.getApplication(), VideoSection.PROGRAMAS)).setup();
        VideosActivity videos = controller.get();
        RecyclerView rows = videos.findViewById(R.id.recycler_view);
        TestUtil.waitUntil(() -> rows.getChildCount() == 3 && TestUtil.texts(rows.getChildAt(0)).contains("Todos los programas"));
        System.out.println(TestUtil.texts(rows));
        assertEquals(List.of("Programa uno: emisión", "Programa dos: emisión"), titles(rows));

        rows.getChildAt(0).findViewById(R.id.title_filter).performClick();
        clickProgram(rows.getChildAt(0), "Programa dos");
        TestUtil.waitUntil(() -> titles(rows).equals(List.of("Programa dos: emisión")));
        System.out.println(TestUtil.texts(rows));

        // back to all programs: the reload on a return after 5 minutes keeps the whole section
        rows.getChildAt(0).findViewById(R.id.title_filter).performClick();
        clickProgram(rows.getChildAt(0), "Todos los programas");
        TestUtil.waitUntil(() -> titles(rows).size() == 2);
        System.out.println("T0 " + System.currentTimeMillis());
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        System.out.println("T1 " + System.currentTimeMillis());
        controller.restart().start().resume();
        System.out.println("REFRESHING " + ((SwipeRefreshLayout) videos.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        TestUtil.waitUntil(() -> !((SwipeRefreshLayout) videos.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        System.out.println(TestUtil.texts(rows));
        assertEquals(List.of("Programa uno: emisión", "Programa dos: emisión"), titles(rows));

        rows.getChildAt(1).performClick();
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        MediaWrapper media = player.getParcelableExtra("media_wrapper");
        assertEquals("https://media.tn.example/video32.mp4", ((MediaVideo) media.getData()).getUrl());
    }

    private static void clickProgram(View header, String title) {
        for (View row : views(header)) {
            if (row instanceof com.tn.presentation.view.programs.ProgramView
                    && TestUtil.texts(row).contains(title)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no program " + title);
    }

    private static List<View> views(View root) {
        List<View> all = new java.util.ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title_text_view);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
