/*
 * Tests the tag list screen. Opened through NavigationController for premieres, it shows a titled
 * list of two blocks with a gap between them, and a row tap starts the article screen with that
 * row's id. The second test registers an activity for https views in the shadow package manager so
 * an external link can resolve. It then opens the list for tag "11" and checks that a free link
 * row asks for confirmation before starting an ACTION_VIEW intent.
 */
package com.tn.presentation.content.tags;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.article.WebArticleActivity;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.util.AndroidUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TagsActivityTest {

    @Test
    public void j6_premiereListShowsTagBlocksAndOpensArticle() {
        // A bare Activity acts as the caller, so the intent that startPremiereActivity starts can
        // be read from its shadow.
        Activity origin = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationController.startPremiereActivity(origin);
        TagsActivity tags = Robolectric.buildActivity(TagsActivity.class,
                shadowOf(origin).getNextStartedActivity()).setup().get();
        RecyclerView rows = tags.findViewById(R.id.tag_recycler_view);
        // Waiting for exactly two children means the list data has arrived and been laid out.
        TestUtil.waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("Estrenos", ((Toolbar) tags.findViewById(R.id.tag_toolbar)).getTitle().toString());
        List<String> texts = TestUtil.texts(rows);
        assertTrue(texts.toString(), texts.containsAll(List.of("Estreno de la semana", "Otro estreno")));
        // A 12 dp gap below every block but the last.
        assertEquals(AndroidUtils.pxFromDp(tags, 12f), rows.getLayoutManager().getBottomDecorationHeight(rows.getChildAt(0)));

        // Child 1 is the second block, whose article id is 1202.
        rows.getChildAt(1).performClick();
        Intent article = shadowOf(tags).getNextStartedActivity();
        assertEquals(WebArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1202", article.getStringExtra("article_id"));
    }

    @Test
    public void tagListFreeLinkOpensOutsideAfterConfirm() {
        Application app = RuntimeEnvironment.getApplication();
        // This component and the https filter below let an ACTION_VIEW intent for an https link
        // resolve in the shadow package manager.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        TagsActivity tags = Robolectric.buildActivity(TagsActivity.class,
                TagsActivity.getNavigationIntent(app, "11", "Economía", false)).setup().get();
        RecyclerView rows = tags.findViewById(R.id.tag_recycler_view);
        TestUtil.waitUntil(() -> rows.getChildCount() == 2);
        assertTrue(TestUtil.texts(rows.getChildAt(1)).contains("Economía: enlace"));

        rows.getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's handler run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(tags).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The started intent carries the row's external URL unchanged as its data.
        assertEquals("https://tn.example/externo/1112", link.getDataString());
    }
}
