/*
 * Robolectric tests of the cover screen, a tabbed home with one fragment page per section, fed by
 * stubbed network data. The tests wait for rows to show, switch tabs, and force an offline error
 * before recovering through retry and pull-to-refresh. For the recovery, cover data is written to
 * a temporary folder. They also tap rows to check which screen each one starts. The helpers find
 * the shown page, scroll to the row holding a text, climb to the clickable view around that text
 * and fake a pull gesture. stub.data is restored after each test.
 */
package com.tn.presentation.content.cover;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.article.WebArticleActivity;
import com.tn.presentation.content.stories.StoriesActivity;
import com.tn.presentation.content.tags.TagsActivity;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.presentation.videoplayer.VideoPlayerActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoverActivityTest {

    /**
     * Host and path of the cover request, used both to read the sample file under stubs/data and
     * to write replacements into the temporary folder, so both layouts must match.
     */
    private static final String COVER = "cover.tn.example/app/native/cover/tn";

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private final String sampleData = System.getProperty("stub.data");

    @After
    public void sampleData() {
        System.setProperty("stub.data", sampleData);
    }

    @Test
    public void j2_coverShowsSampleRowsAndSwitchesTabs() {
        CoverActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Rows arrive after setup, so the page is polled until its lead article shows.
        TestUtil.waitUntil(() -> TestUtil.texts(page(pager)).contains("Nota principal"));
        // a live brick row shows its title and its player
        assertTrue(row(page(pager), "Vivo en YouTube").findViewById(R.id.cover_brick_player).isShown());

        // TN Campo's cover has a coverage row, coloured by the tab's section style
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tabs are matched by title, and the strip's child view at the same index is clicked so
        // the tab's own listener switches the pager.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("TN Campo".contentEquals(tabs.getTabAt(i).getText())) {
                ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            }
        }
        assertEquals("TN Campo", tabs.getTabAt(pager.getCurrentItem()).getText());
        TestUtil.waitUntil(() -> TestUtil.texts(page(pager)).contains("TN Campo: nota principal"));
        assertTrue(TestUtil.texts(row(page(pager), "Cobertura del campo")).contains("TN Campo: cobertura"));

        activity.findViewById(R.id.tn_live_header_button).performClick();
        assertEquals(LiveLoaderActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void j2_errorViewRetryAndPullToRefresh() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Removing the active network before the screen starts makes the first load show the
        // offline message; the original info is kept so it can be restored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CoverActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.pager);
        View error = page(pager).findViewById(R.id.error_view);
        TestUtil.waitUntil(() -> TestUtil.texts(error).contains("Sin conexión a Internet"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // From here the cover is served from the temporary folder, so the test controls its
        // content by writing files there.
        System.setProperty("stub.data", data.getRoot().getPath());
        // The sample cover is first copied unchanged, so the retry sees the same rows as the
        // sample data.
        String cover = new String(Files.readAllBytes(Paths.get("stubs/data", COVER)), StandardCharsets.UTF_8);
        write(cover);
        click(error, "Reintentar");
        TestUtil.waitUntil(() -> TestUtil.texts(page(pager)).contains("Nota principal"));
        assertEquals(View.GONE, error.getVisibility());

        // A changed lead title shows that the pull fetched the cover again rather than keeping the
        // rows already shown.
        write(cover.replace("Nota principal", "Nota renovada"));
        pull(page(pager).findViewById(R.id.swipeRefreshLayout));
        TestUtil.waitUntil(() -> TestUtil.texts(page(pager)).contains("Nota renovada"));
    }

    @Test
    public void j3_rowClicksStartTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // Registered so the https VIEW intent for the external link resolves to an activity.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        CoverActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.pager);
        TestUtil.waitUntil(() -> TestUtil.texts(page(pager)).contains("Nota principal"));

        click(row(page(pager), "Nota principal"), "Nota principal");
        Intent intent = next(activity);
        assertEquals(WebArticleActivity.class.getName(), intent.getComponent().getClassName());
        // Article rows pass their id as the article_id extra.
        assertEquals("1001", intent.getStringExtra("article_id"));

        // External links ask first: only the dialog's positive button leads to an ACTION_VIEW
        // intent for the link.
        click(row(page(pager), "Enlace ladrillo uno"), "Enlace ladrillo uno");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://tn.example/externo/1030", intent.getDataString());

        click(row(page(pager), "Vivo normal"), "Vivo normal");
        assertEquals(LiveLoaderActivity.class.getName(), next(activity).getComponent().getClassName());

        click(row(page(pager), "Cobertura: video"), "Cobertura: video");
        assertEquals(VideoPlayerActivity.class.getName(), next(activity).getComponent().getClassName());

        // Tapping the section label on a gallery brick opens the tags screen for that section's
        // tag id.
        click(row(page(pager), "Ladrillo dos con galería"), "Política");
        intent = next(activity);
        assertEquals(TagsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10", intent.getStringExtra(TagsActivity.TAG_ID));

        click(row(page(pager), "Historias"), "Historias");
        intent = next(activity);
        assertEquals(StoriesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s1", intent.getStringExtra("storiesId"));
    }

    private static CoverActivity start() {
        Intent intent = CoverActivity.getNavigationIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(CoverActivity.class, intent).setup().get();
    }

    private void write(String cover) throws Exception {
        File file = new File(data.getRoot(), COVER);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), cover.getBytes(StandardCharsets.UTF_8));
    }

    /** The shown tab's page. */
    private static View page(ViewPager pager) {
        // instantiateItem returns the fragment the adapter already holds for the current position,
        // so its view is the page on screen.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** Scrolls the page's list until a row shows the text, and returns that row. */
    private static View row(View page, String text) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the visible area, so each position is scrolled to
            // and the looper idled before its holder is looked up; a null holder is skipped.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && TestUtil.texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the text where it is clickable: the text itself or the nearest clickable view holding it. */
    private static void click(View root, String text) {
        View view = find(root, text);
        // Climbs from the matching text view to the nearest view with a click listener, which may
        // be the text itself.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Matches only a TextView whose whole text equals the string, searching depth-first and
        // returning the first hit, or null when none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger pulls the list down and lets go; the spinner then settles. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // All events share one timestamp; the finger goes down at y=10 and moves in 50-pixel steps
        // to y=1000 before lifting, which must start the refresh.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 1000; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
        assertTrue(swipe.isRefreshing());
        // Robolectric draws no frames, so the end of the spinner's animation is called as a frame would
        View spinner = swipe.getChildAt(0) instanceof ImageView ? swipe.getChildAt(0) : swipe.getChildAt(1);
        // onAnimationEnd is protected on View, so it is reached through reflection.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }

    private static Intent next(CoverActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
