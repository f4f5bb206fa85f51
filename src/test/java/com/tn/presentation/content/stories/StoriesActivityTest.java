package com.tn.presentation.content.stories;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoriesActivityTest {

    @Test
    public void j5_storiesRowAdvancesAndOpensViewerPages() {
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class,
                CoverActivity.getNavigationIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = cover.findViewById(R.id.recycler_view);
        TestUtil.waitUntil(() -> rows.getChildCount() > 0);
        int last = rows.getAdapter().getItemCount() - 1;
        rows.scrollToPosition(last);
        TestUtil.waitUntil(() -> rows.findViewHolderForAdapterPosition(last) != null);
        CoverStoriesViewHolder row = (CoverStoriesViewHolder) rows.findViewHolderForAdapterPosition(last);
        assertEquals("Historias", row.titleView.getText().toString());
        assertEquals(" 1/3 ", row.sizeView.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(" 2/3 ", row.sizeView.getText().toString());

        row.contentView.performClick();
        Intent intent = shadowOf(cover).getNextStartedActivity();
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class, intent).setup().get();
        TestUtil.waitUntil(() -> stories.indicatorTextView.getText().length() > 0);
        assertEquals("1 de 3", stories.indicatorTextView.getText().toString());
        System.out.println(TestUtil.texts(stories.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, stories.shareViewButton.getVisibility());
        stories.shareViewButton.performClick();
        Intent chooser = shadowOf(stories).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Primera historia https://tn.example/historias/1", share.getStringExtra(Intent.EXTRA_TEXT));

        stories.viewPager.setCurrentItem(1);
        TestUtil.waitUntil(() -> "2 de 3".equals(stories.indicatorTextView.getText().toString()));
        System.out.println(TestUtil.texts(stories.getWindow().getDecorView()));
        stories.viewPager.setCurrentItem(3);
        TestUtil.waitUntil(() -> "".equals(stories.indicatorTextView.getText().toString()));
        assertEquals(View.GONE, stories.shareViewButton.getVisibility());
        System.out.println(TestUtil.texts(stories.getWindow().getDecorView()));
    }
}
