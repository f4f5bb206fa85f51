/*
 * Robolectric tests drive the XML-feed app end to end. MainActivity starts and hands off to
 * HomeActivity, whose six tabs hold news, live video, weather, traffic, videos and more screens,
 * several of them inside ActivityGroups. Helpers launch the app, click tabs and list rows, and
 * unwrap a group to the activity it currently shows. DB's static download thread is shared by all
 * tests, so each test ends by waiting for its queue to drain and the main looper to go idle.
 */
package com.tn.activities;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.tn.Constants;
import com.tn.R;
import com.tn.TestUtil;
import com.tn.data.DB;
import com.tn.data.news.News;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older XML-feed app, from MainActivity (its manifest entry) through the tabs of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabShadows.Host.class, TabShadows.Spec.class, TabShadows.Group.class, TabShadows.Tabs.class,
        TabShadows.LAM.class})
public class OldAppTest {

    // The Robolectric application. The first run stores its feeds in this application's files and
    // its flags in its preferences.
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Waits until the DB's download thread (static, shared by the tests) has nothing queued and its
     * messages are handled, so that no download of one test lands in the next.
     */
    private static void waitForDownloads() {
        // Reads DB's private updater fields by reflection, so renaming them breaks this wait at
        // run time, not at compile time.
        Object updater = ReflectionHelpers.getField(DB.getInstance(), "updater");
        TestUtil.waitUntil(() -> {
            // Both fields are read under the updater's monitor, so they are seen at one moment.
            synchronized (updater) {
                // Busy while vectorImg is set or the queue still holds names.
                if (ReflectionHelpers.getField(updater, "vectorImg") != null
                        || !ReflectionHelpers.<Set<?>>getField(updater, "queue").isEmpty()) {
                    return false;
                }
            }
            // Only after that does it wait for the main looper to be idle, so messages the thread
            // posted have been handled.
            return shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    @After
    public void finishDownloads() {
        // Runs after every test, so one test's downloads cannot land in the next test's files or
        // views.
        waitForDownloads();
    }

    /** Starts MainActivity as Android does and returns the Intent it opens home with. */
    private Intent launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Advances the main looper by 500 ms so messages MainActivity posts with a delay up to
        // that long get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the Intent it found; polling stops once
        // MainActivity has started another activity.
        TestUtil.waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The hand-off must both finish MainActivity and target HomeActivity.
        assertTrue(main.isFinishing());
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private HomeActivity home() {
        // Each call runs the whole start-up path again, through MainActivity.
        return Robolectric.buildActivity(HomeActivity.class, launch()).setup().get();
    }

    /** Clicks the tab and returns the screen it shows (the top of a tab group). */
    private static Activity tab(HomeActivity home, int index) {
        // Clicks the tab's indicator view as a user would, and idling then lets the tab's activity
        // start.
        home.getTabWidget().getChildTabViewAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(home);
    }

    private static Activity shown(HomeActivity home) {
        Activity tab = home.getCurrentActivity();
        // A group tab gives back its own current child, for example the news list inside
        // NewsGroupActivity; a plain tab is returned as it is.
        return tab instanceof ActivityGroup ? ((ActivityGroup) tab).getLocalActivityManager().getCurrentActivity() : tab;
    }

    private static void click(AdapterView<?> list, int position) {
        // Children are indexed from the first visible row. With row 3 first visible, position 5 is
        // child 2, so only positions on screen can be clicked.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void o2o3_firstRunDownloadsLaterRunOpensStoredFeedInSixTabs() throws Exception {
        // On the first run, the launch stores the six feeds below in the app's files and clears
        // firstTime in the tn002 preferences.
        launch();
        waitForDownloads();
        assertTrue(Arrays.asList(app.fileList()).containsAll(Arrays.asList("home.xml", "60.xml",
                "68.xml", "videos.xml", "ultgoles.xml", "ciudades.xml")));
        // The default is true, so reading false proves the flag was written and not merely absent.
        assertFalse(app.getSharedPreferences("tn002", 0).getBoolean("firstTime", true));

        // The later run shows what is stored, here another section's feed.
        Files.copy(new File(app.getFilesDir(), "60.xml").toPath(), new File(app.getFilesDir(), "home.xml").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // home.xml now holds section 60's feed, so the first title shown proves the stored file is
        // what gets read.
        HomeActivity home = home();
        assertEquals("Política: primera noticia", text(shown(home), R.id.news_title));

        assertEquals(Arrays.asList("TN Hoy", "TN en Vivo", "Clima", "Tránsito", "Videos", "Más"),
                TestUtil.texts(home.getTabWidget()));
        List<Class<?>> tabs = new ArrayList<>();
        // Clicks the six tabs in order and records the class that hosts each one, not its inner
        // child.
        for (int i = 0; i < 6; i++) {
            tab(home, i);
            tabs.add(home.getCurrentActivity().getClass());
        }
        assertEquals(Arrays.asList(NewsGroupActivity.class, LiveActivity.class, WheaterActivity.class,
                TrafficGroupActivity.class, VideosGroupActivity.class, TabGroupActivity.class), tabs);
    }

    @Test
    public void o4_listShowsItemsAndRowOpensArticleWithPrevNextAndVideo() {
        HomeActivity home = home();
        Activity list = shown(home);
        ListView rows = list.findViewById(R.id.list2);
        // Waits until the update time is shown and row 1's icon is a downloaded bitmap, the sign
        // that the images have arrived.
        TestUtil.waitUntil(() -> text(list, R.id.UpdateText).matches("Actualizado: \\d.*")
                && ((ImageView) rows.getChildAt(1).findViewById(R.id.icon)).getDrawable() instanceof BitmapDrawable);
        waitForDownloads(); // the first item's image too (the thread takes names in reverse order)
        List<String> texts = TestUtil.texts(rows);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Primera noticia de hoy", "Segunda noticia de hoy",
                "Tercera noticia de hoy")));

        // Row 1 is the second item; its article then becomes the screen that the tab shows.
        click(rows, 1);
        Activity article = shown(home);
        assertEquals("Segunda noticia de hoy", text(article, R.id.news_title));
        assertEquals("Texto de la segunda noticia de hoy.", text(article, R.id.news_text));
        assertEquals(View.VISIBLE, article.findViewById(R.id.news_img).getVisibility());
        article.findViewById(R.id.ButtonNext).performClick();
        assertEquals("Tercera noticia de hoy", text(article, R.id.news_title));
        // Next is disabled on the last of the three items.
        assertFalse(article.findViewById(R.id.ButtonNext).isEnabled());
        article.findViewById(R.id.ButtonPrev).performClick();
        // Two taps of Prev from the third item reach the first one, whose video puts a play icon
        // on its image.
        article.findViewById(R.id.ButtonPrev).performClick();
        assertEquals("Primera noticia de hoy", text(article, R.id.news_title));
        assertEquals(View.VISIBLE, article.findViewById(R.id.play_img).getVisibility());

        // Tapping the image opens the player on that item's video url.
        article.findViewById(R.id.news_img).performClick();
        LiveActivity player = (LiveActivity) shown(home);
        assertEquals("http://video.example/noticia1001.mp4", shadowOf(player.mVideoView).getVideoPath());
    }

    @Test
    public void o5_playersStartOnTheirUrls() {
        HomeActivity home = home();
        LiveActivity live = (LiveActivity) tab(home, 1);
        live.findViewById(R.id.play_img).performClick();
        // Only after play is tapped does the live tab play Constants.URL_LIVE.
        assertEquals(Constants.URL_LIVE, shadowOf(live.mVideoView).getVideoPath());
        assertTrue(live.mVideoView.isPlaying());
        live.findViewById(R.id.full_screen).performClick();
        // The full-screen activity was started through home, so its Intent is read from home's
        // shadow and built here.
        FullScreenLiveActivity full = Robolectric.buildActivity(FullScreenLiveActivity.class,
                shadowOf((Activity) home).getNextStartedActivity()).setup().get();
        assertEquals(Constants.URL_LIVE, shadowOf(full.mVideoView).getVideoPath());

        // In the Videos tab, row 1 plays the second sample video.
        ListView videos = tab(home, 4).findViewById(R.id.list2);
        assertTrue(TestUtil.texts(videos).containsAll(Arrays.asList("Video de ejemplo 1", "Video de ejemplo 2")));
        click(videos, 1);
        LiveActivity player = (LiveActivity) shown(home);
        assertEquals("http://video.example/video2.mp4", shadowOf(player.mVideoView).getVideoPath());
        assertTrue(player.mVideoView.isPlaying());
    }

    @Test
    public void o6_weatherShowsFirstCityAndChooserChangesCity() {
        HomeActivity home = home();
        waitForDownloads(); // the city list is stored whole, not read while the thread writes it
        Activity weather = tab(home, 2);
        // The temperature arrives asynchronously; the first city of the stored list is the one
        // shown.
        TestUtil.waitUntil(() -> text(weather, R.id.textActualTemp).equals("18º"));
        assertEquals("Buenos Aires", text(weather, R.id.lblCity));
        assertEquals("Norte", text(weather, R.id.textActualDireccion));

        weather.findViewById(R.id.ButtonCity).performClick();
        // The city chooser is an AlertDialog list, and row 1 picks the second city.
        ListView cities = ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView();
        click(cities, 1);
        TestUtil.waitUntil(() -> text(weather, R.id.textActualTemp).equals("25º"));
        assertEquals("Córdoba", text(weather, R.id.lblCity));
    }

    /** The colour of a status bullet. */
    private static int color(Drawable bullet) {
        // Bullets are compared by colour because the two drawable instances differ; each bullet
        // must be a GradientDrawable.
        return ((GradientDrawable) bullet).getColor().getDefaultColor();
    }

    private static List<String> pins(MapView map) {
        List<String> pins = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            // Every overlay must be an ItemizedOverlay; titles are gathered overlay by overlay,
            // item by item.
            for (int i = 0; i < ((ItemizedOverlay<?>) overlay).size(); i++) {
                pins.add(((ItemizedOverlay<?>) overlay).getItem(i).getTitle());
            }
        }
        return pins;
    }

    @Test
    public void o7_trainsListAndTrafficAndSubwayMapPins() {
        HomeActivity home = home();
        Activity menu = tab(home, 3);
        // Between the three screens, the group's finishFromChild brings the grid menu back.
        ActivityGroup group = (ActivityGroup) home.getCurrentActivity();
        AdapterView<?> grid = menu.findViewById(R.id.GridView01);
        assertEquals(Arrays.asList("Tránsito", "Subtes", "Trenes"), TestUtil.texts(grid));

        click(grid, 2);
        Activity trains = shown(home);
        ListView rows = trains.findViewById(R.id.MyListView01);
        // Three rows, each holding a train's name and status, with a green bullet for normal
        // service and a red one for interrupted service.
        TestUtil.waitUntil(() -> rows.getChildCount() == 3);
        assertEquals(Arrays.asList("Tren Norte", "Funciona normalmente", "Tren Sur", "Demoras de 10 minutos",
                "Tren Oeste", "Servicio interrumpido"), TestUtil.texts(rows));
        assertEquals(color(app.getDrawable(R.drawable.bullet_traffic_green)),
                color(((ImageView) rows.getChildAt(0).findViewById(R.id.icon)).getDrawable()));
        assertEquals(color(app.getDrawable(R.drawable.bullet_traffic_red)),
                color(((ImageView) rows.getChildAt(2).findViewById(R.id.icon)).getDrawable()));

        // Closes the child so the group shows the grid again before the next click.
        group.finishFromChild(trains);
        click(grid, 0);
        MapView traffic = shown(home).findViewById(R.id.mapview);
        // Waits until three overlays are present, which here carry the three pin titles.
        TestUtil.waitUntil(() -> traffic.getOverlays().size() == 3);
        assertEquals(Arrays.asList("Autopista Norte", "Avenida Central", "Acceso Oeste"), pins(traffic));

        group.finishFromChild(shown(home));
        click(grid, 1);
        MapView subway = shown(home).findViewById(R.id.mapview);
        TestUtil.waitUntil(() -> subway.getOverlays().size() == 2);
        assertEquals(Arrays.asList("Línea A", "Línea B"), pins(subway));
    }

    @Test
    public void o8_moreGridOpensSectionList() {
        HomeActivity home = home();
        waitForDownloads(); // the first run's section feeds are stored
        AdapterView<?> grid = tab(home, 5).findViewById(R.id.GridView01);
        // The grid labels equal Constants.MORE in order, and the third one opens the list built
        // from 60.xml's feed.
        assertEquals(Arrays.asList(Constants.MORE), TestUtil.texts(grid));
        click(grid, 2);
        ListView rows = shown(home).findViewById(R.id.list2);
        List<String> texts = TestUtil.texts(rows);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Política: primera noticia", "Política: segunda noticia")));

        // A list made later in another tab doesn't change which section this list's rows open.
        tab(home, 4);
        tab(home, 5);
        // Row 1 must still open this list's second article.
        click(rows, 1);
        assertEquals("Política: segunda noticia", text(shown(home), R.id.news_title));
    }

    @Test
    public void o4_landscapeTextSplitKeepsEveryWordInOrder() {
        News news = new News();
        // getTextPart splits at word boundaries: for "aa bbbbbbbb c" with 8, part 0 is " aa" and
        // part 1 is " bbbbbbbb c". Joined, the parts give back every word in order, each with a
        // leading space.
        assertEquals(" aa", news.getTextPart("aa bbbbbbbb c", 8, 0));
        assertEquals(" bbbbbbbb c", news.getTextPart("aa bbbbbbbb c", 8, 1));
    }
}
