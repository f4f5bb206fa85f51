/*
 * Robolectric tests of the navigation drawer shared by the app's section screens, with
 * CoverActivity as the usual host. Each test builds a screen through start and drives the drawer
 * menu through select. It then checks the intents started, the pager tab chosen, the preferences
 * and push registration written by the switches, and the weather header. The weather header moves
 * between permission, enable-location, location-error, service-error and forecast states. The
 * process-wide properties stub.data and stub.location steer the stubbed data and location, and the
 * weather state is static, so both are reset around each test.
 */
package com.tn.presentation.base.menu;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.app.App;
import com.tn.presentation.content.ContentActivity;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.content.tags.TagsActivity;
import com.tn.presentation.content.videos.VideosActivity;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.presentation.radio.RadioActivity;
import com.tn.presentation.weather.Weather;

import org.brarotro.mobile.messaging.MobileMessaging;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Both location permissions are granted together and reported back together in the permission
     * result.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /**
     * Read when the test instance is built, before any test changes it, so teardown can put the
     * sample data path back.
     */
    private final String sampleData = System.getProperty("stub.data");

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clearing on both sides keeps a forecast or location fetched by one test from filling the
     * header of the next.
     */
    @Before
    @After
    public void noWeatherCached() {
        // the weather cache lives as long as the process
        Weather.setWeatherData(null);
        Weather.setweatherlocation(null);
    }

    /**
     * System properties are process-wide, so a test that points stub.data elsewhere or sets a
     * stubbed location would otherwise leak it into later tests.
     */
    @After
    public void deviceSettings() {
        System.setProperty("stub.data", sampleData);
        System.clearProperty("stub.location");
    }

    @Test
    public void j4_drawerItemsOpenTheirScreens() {
        CoverActivity cover = start(CoverActivity.class, CoverActivity.getNavigationIntent(app)).get();
        DrawerLayout drawer = cover.findViewById(R.id.drawer);
        // The action bar's menu button opens the drawer, and settle must run before the open state
        // is read because the slide only completes when a frame is computed.
        cover.findViewById(R.id.menu_action_bar).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // On the cover, a section item stays on the same screen: it moves the pager to that
        // section's tab, index 1 here, and closes the drawer.
        select(cover, R.id.menu_toda_pasion);
        assertEquals(1, ((ViewPager) cover.findViewById(R.id.pager)).getCurrentItem());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Items for other screens start an activity, and both the videos and programs items pass
        // the tab to open through VIEW_PAGER_POSITION: 1 for videos, 0 for programs.
        select(cover, R.id.menu_last_videos);
        Intent videos = shadowOf(cover).getNextStartedActivity();
        assertEquals(VideosActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals(1, videos.getIntExtra(ContentActivity.VIEW_PAGER_POSITION, -1));
        select(cover, R.id.menu_programs);
        assertEquals(0, shadowOf(cover).getNextStartedActivity().getIntExtra(ContentActivity.VIEW_PAGER_POSITION, -1));

        // The movies item opens the tags screen on the fixed tag id "estrenos".
        select(cover, R.id.menu_movies);
        Intent premiere = shadowOf(cover).getNextStartedActivity();
        assertEquals(TagsActivity.class.getName(), premiere.getComponent().getClassName());
        assertEquals("estrenos", premiere.getStringExtra(TagsActivity.TAG_ID));
        select(cover, R.id.menu_live);
        assertEquals(LiveLoaderActivity.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
        select(cover, R.id.menu_radio);
        assertEquals(RadioActivity.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
        // The terms item leaves the app with an ACTION_VIEW intent for the terms URL.
        select(cover, R.id.menu_terms_and_conditions);
        Intent terms = shadowOf(cover).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://tn.example/terminos", terms.getDataString());
        // The version item shows a two-line toast and copies only its first line to the clipboard.
        select(cover, R.id.menu_version);
        assertEquals("7.1.4\n50002984", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("7.1.4", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // from another drawer screen a section opens the cover on its tab, checked in the drawer
        VideosActivity other = start(VideosActivity.class, videos).get();
        // From a screen other than the cover, a section item starts the cover, and that started
        // intent is handed back to Robolectric to build it on the chosen tab.
        select(other, R.id.menu_tecno);
        Intent tecno = shadowOf(other).getNextStartedActivity();
        CoverActivity tecnoCover = start(CoverActivity.class, tecno).get();
        ViewPager pager = tecnoCover.findViewById(R.id.pager);
        NavigationView navigation = tecnoCover.findViewById(R.id.navigation_view);
        assertEquals("Tecno", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        assertTrue(navigation.getMenu().findItem(R.id.menu_tecno).isChecked());
        // Once on the cover, picking another section only changes the tab.
        select(tecnoCover, R.id.menu_show);
        assertEquals("Show", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void j4_switchesWriteTheirPreferences() {
        CoverActivity cover = start(CoverActivity.class, CoverActivity.getNavigationIntent(app)).get();
        NavigationView navigation = cover.findViewById(R.id.navigation_view);
        // The stored value is read first because the switch flips whatever is stored, so the test
        // holds whatever default the preference has.
        boolean autoPlay = App.get(app).getPrefHelper().getBooleanPreference("pref_key_auto_play_v2").get();
        navigation.getMenu().findItem(R.id.menu_auto_play).getActionView().performClick();
        assertEquals(!autoPlay, App.get(app).getPrefHelper().getBooleanPreference("pref_key_auto_play_v2").get());

        // The notifications switch changes both the stored preference and push registration; two
        // clicks show it going off and then back on, which assumes it starts on.
        View notifications = navigation.getMenu().findItem(R.id.menu_notification).getActionView();
        notifications.performClick();
        assertFalse(App.get(app).getPrefHelper().getBooleanPreference("pref_key_notification_v2").get());
        assertFalse(MobileMessaging.getInstance(app).isPushRegistrationEnabled());
        notifications.performClick();
        assertTrue(App.get(app).getPrefHelper().getBooleanPreference("pref_key_notification_v2").get());
        assertTrue(MobileMessaging.getInstance(app).isPushRegistrationEnabled());
    }

    @Test
    public void j4w_weatherHeaderShowsCityAndForecast() {
        // All three inputs for a forecast are set before the screen is built: permissions granted,
        // providers allowed, and a stubbed location.
        shadowOf(app).grantPermissions(LOCATION);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "gps,network");
        System.setProperty("stub.location", "-34.6,-58.4");
        CoverActivity cover = start(CoverActivity.class, CoverActivity.getNavigationIntent(app)).get();
        View weather = cover.findViewById(R.id.weather_view);
        // The forecast is not shown right after setup, so the test waits until the header text
        // appears instead of checking once.
        TestUtil.waitUntil(() -> TestUtil.texts(weather).contains("Mayormente nublado"));
        // texts lists the header's visible texts in order: city, temperature, summary and
        // feels-like line.
        assertEquals("[CABA, 20º, Mayormente nublado, Sensación térmica 19º]", TestUtil.texts(weather).toString());
        ImageView icon = weather.findViewById(R.id.weather_image);
        // The icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.weather_icon_28, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void j4w_weatherPromptsAndRetry() {
        // With no provider allowed and no permission granted, the header first shows the
        // permission prompt.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "");
        ActivityController<CoverActivity> controller = start(CoverActivity.class, CoverActivity.getNavigationIntent(app));
        CoverActivity cover = controller.get();
        View weather = cover.findViewById(R.id.weather_view);
        assertTrue(TestUtil.texts(weather).contains(cover.getString(R.string.weather_permission_text)));
        cover.findViewById(R.id.weather_permission).performClick();
        // Tapping the prompt requests the permissions with request code 4312; the test grants them
        // and then delivers the result by hand, as the system would.
        assertEquals(4312, shadowOf(cover).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(LOCATION);
        cover.onRequestPermissionsResult(4312, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // no location provider on: the prompt opens the location settings
        assertTrue(TestUtil.texts(weather).contains(cover.getString(R.string.weather_enable_text)));
        cover.findViewById(R.id.weather_enable).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(cover).getNextStartedActivity().getAction());

        // back from the settings with location on but no known location yet
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "gps");
        // Pausing and resuming stands in for coming back from the settings screen; the header is
        // checked again after the resume.
        controller.pause().resume();
        // stub.location is not set yet, so no location is known, the location error shows, and
        // tapping it also opens the location settings.
        TestUtil.waitUntil(() -> TestUtil.texts(weather).contains(cover.getString(R.string.weather_error_location)));
        cover.findViewById(R.id.weather_error).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(cover).getNextStartedActivity().getAction());

        // the weather service fails, then a tap retries
        System.setProperty("stub.location", "-34.6,-58.4");
        // stub.data now points at the empty temporary folder, so the weather request finds no data
        // and the service error shows; restoring the sample path before the tap lets the retry
        // succeed.
        System.setProperty("stub.data", data.getRoot().getPath());
        controller.pause().resume();
        TestUtil.waitUntil(() -> TestUtil.texts(weather).contains(cover.getString(R.string.weather_error)));
        System.setProperty("stub.data", sampleData);
        cover.findViewById(R.id.weather_error).performClick();
        TestUtil.waitUntil(() -> TestUtil.texts(weather).contains("Mayormente nublado"));
    }

    /**
     * setup drives the activity through create, start, post-create, resume and visible, so its
     * views are attached when it is returned.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Robolectric draws no frames: one frame after the drawer's slide has had its time. */
    private static void settle(DrawerLayout drawer) {
        // Idling for one second lets the drawer's posted slide steps run; computeScroll then
        // applies the slide's final position, and the last idle runs whatever that queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(MenuActivity activity, int item) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // performIdentifierAction fires the item as a tap would, so its selection listener runs;
        // the idle then lets the queued navigation and drawer work run.
        navigation.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
