package com.tn.presentation.content.tags;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.article.WebArticleActivity;
import com.tn.presentation.navigation.NavigationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TagsActivityTest {

    @Test
    public void j6_premiereListShowsTagBlocksAndOpensArticle() {
        Activity origin = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationController.startPremiereActivity(origin);
        TagsActivity tags = Robolectric.buildActivity(TagsActivity.class,
                shadowOf(origin).getNextStartedActivity()).setup().get();
        RecyclerView rows = tags.findViewById(R.id.tag_recycler_view);
        TestUtil.waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("Estrenos", ((Toolbar) tags.findViewById(R.id.tag_toolbar)).getTitle().toString());
        List<String> texts = TestUtil.texts(rows);
        System.out.println(texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Estreno de la semana", "Otro estreno")));

        rows.getChildAt(1).performClick();
        Intent article = shadowOf(tags).getNextStartedActivity();
        assertEquals(WebArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1202", article.getStringExtra("article_id"));
    }
}
