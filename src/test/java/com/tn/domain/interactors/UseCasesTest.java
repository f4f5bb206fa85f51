/*
 * Checks the domain use cases as the app's Dagger graph injects them into real screens, against
 * canned responses read from the folder named by the stub.data property. One test takes the first
 * value from each use case and checks a sample field. Another writes cover files to check how
 * failures map to error types. A third builds a cover from generated blocks to check which block
 * types come out. write redirects stub.data to a temporary folder, and tearDown restores the value
 * captured when the test instance was made.
 */
package com.tn.domain.interactors;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tn.presentation.app.App;
import com.tn.presentation.app.AppComponent;
import com.tn.presentation.content.cover.CoverFragment;
import com.tn.presentation.content.stories.StoriesActivity;
import com.tn.presentation.content.tags.TagsActivity;
import com.tn.presentation.content.videos.VideosFragment;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.presentation.module.ContentModule;
import com.tn.presentation.radio.RadioService;
import com.tn.presentation.util.error.Error;
import com.tn.presentation.util.error.ErrorFactory;
import com.tn.presentation.util.error.ErrorType;
import com.tn.presentation.videos360.Videos360ListActivity;
import com.tn.repository.model.coverblock.CoverBlockType;
import com.tn.repository.model.coverblock.CoverBlockWrapper;
import com.tn.repository.model.media.MediaAudio;
import com.tn.repository.model.media.live.MediaLiveHLS;
import com.tn.repository.model.section.CoverSection;
import com.tn.repository.model.section.VideoSection;
import com.tn.repository.model.video.CoverVideoNormal;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

import static com.tn.repository.model.coverblock.CoverBlockType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The use cases as the app's Dagger graph injects them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UseCasesTest {

    /**
     * A fresh folder for each test, removed afterwards; write puts the cover responses under it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new instance for each test, so this reads the property before that test's
     * write can change it.
     */
    private final String stubData = System.getProperty("stub.data");
    private AppComponent component;
    private final CoverFragment coverFragment = new CoverFragment();

    @Before
    public void setUp() {
        // The component comes from the running App, so the injected use cases carry the same
        // bindings the app uses.
        component = App.get(RuntimeEnvironment.getApplication()).getAppComponent();
        component.getContentComponent(new ContentModule()).inject(coverFragment);
    }

    @After
    public void tearDown() {
        // write changes a JVM-wide property, so restoring it keeps the redirect out of later
        // tests.
        System.setProperty("stub.data", stubData);
    }

    @Test
    public void j2_j5_j6_j7_j4w_j13_j16_j18_j24_useCasesGiveSampleData() throws Exception {
        // Every cover block type must appear at least once in the sample cover; the set ignores
        // order and repeats.
        Set<CoverBlockType> types = EnumSet.noneOf(CoverBlockType.class);
        for (CoverBlockWrapper block : first(injected(coverFragment, GetCover.class).getObservable(CoverSection.TODO_NOTICIAS))) {
            types.add(block.getType());
        }
        assertEquals(EnumSet.allOf(CoverBlockType.class), types);
        assertEquals("River", first(injected(coverFragment, GetMam.class).getObservable("2001")).getMam().getLocal().getName());

        // Each target is injected through the component method its type needs before injected
        // reads the use case from its fields.
        VideosFragment videos = new VideosFragment();
        component.getContentComponent(new ContentModule()).inject(videos);
        assertEquals("Último video", ((CoverVideoNormal) first(injected(videos, GetVideos.class)
                .getObservable(VideoSection.LAST_VIDEOS)).get(0).getData()).getTitle());

        TagsActivity tags = new TagsActivity();
        component.getTagComponent(new ContentModule()).inject(tags);
        assertEquals(COVER_MAIN_ARTICLE_NORMAL, first(injected(tags, GetTagBlocks.class).getObservable("estrenos")).get(0).getType());
        // The two weather use cases take this Location; the sample responses answer it with a city
        // name and a metric temperature of 20.
        Location location = new Location("test");
        location.setLatitude(-34.6);
        location.setLongitude(-58.4);
        assertEquals("Buenos Aires", first(injected(tags, GetWeatherLocation.class).getObservable(location)).getDisplayName());
        assertEquals(20, (int) first(injected(tags, GetWeatherData.class).getObservable(location)).getMetric().getTemperature());

        LiveLoaderActivity live = new LiveLoaderActivity();
        component.inject(live);
        MediaLiveHLS hls = (MediaLiveHLS) first(injected(live, GetLive.class).getObservable("tn"));
        assertEquals("https://media.tn.example/live/tn.m3u8", hls.getUrl());

        // The radio call here and the 360 video call below pass null as their parameter and still
        // expect sample data.
        RadioService radio = new RadioService();
        component.inject(radio);
        assertEquals("https://media.tn.example/radio/index.m3u8",
                ((MediaAudio) first(injected(radio, GetRadio.class).getObservable(null)).getMediaWrapper().getData()).getUrl());

        StoriesActivity stories = new StoriesActivity();
        component.inject(stories);
        assertEquals("Primera historia", first(injected(stories, GetStories.class).getObservable("s1")).getStories().get(0).getTitle());

        Videos360ListActivity videos360 = new Videos360ListActivity();
        component.inject(videos360);
        assertEquals("Video 360", first(injected(videos360, Get360Videos.class).getObservable(null)).get(0).getTitle());
    }

    @Test
    public void j2_errorsAreClassified() throws Exception {
        // Three section files: an empty block list, a plain-text body with a .status file of 500,
        // and a JSON body with code 426 that carries update data, each with its own expected error
        // type.
        write("tn", "{\"block_list\":[]}");
        write("deportes", "Internal Server Error");
        write("deportes.status", "500");
        write("musica", "{\"code\":426,\"message\":\"Actualizá la app\",\"data\":{\"title\":\"Nueva versión\",\"options\":[]}}");
        write("musica.status", "426");
        // All files are written first, and write also points stub.data at the temporary folder, so
        // the use case reads only these files.
        GetCover getCover = injected(coverFragment, GetCover.class);

        assertEquals(ErrorType.NO_CONTENT, error(getCover, CoverSection.TODO_NOTICIAS).getType());
        assertEquals(ErrorType.SERVER, error(getCover, CoverSection.TODA_PASION).getType());
        // The 426 answer gets its own error type, and its parsed body stays readable through
        // getData, as the title check shows.
        Error ellebex = error(getCover, CoverSection.LA_VIOLA);
        assertEquals(ErrorType.ELLEBEX, ellebex.getType());
        assertEquals("Nueva versión", ellebex.getData().responseData.title);

        // With the active network set to disconnected Wi-Fi, the same section that gave the 426
        // type now yields CONNECTION.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(ErrorType.CONNECTION, error(getCover, CoverSection.LA_VIOLA).getType());
    }

    @Test
    public void j2_coverConverterChoosesBlockTypes() throws Exception {
        // Each row is a block type, a style type and an impact flag. There are seventeen rows and
        // ten expected types, and the expected list keeps input order, so seven rows must produce
        // no block.
        String[][] blocks = {
                {"cover_article", "main", "true"}, {"cover_article", "main", "false"}, {"cover_article", "default", "false"},
                {"cover_free_link", "main", "true"}, {"cover_free_link", "brick_two", "false"}, {"cover_free_link", "wide", "false"},
                {"cover_live", "main", "true"}, {"cover_live", "brick_two", "false"}, {"cover_live", "coverage", "false"},
                {"cover_article_list", "coverage", "false"}, {"cover_article_list", "main", "false"},
                {"cover_ad", "dfp", "false"}, {"cover_ad", "default", "false"},
                {"iframe", "elections", "false"}, {"iframe", "default", "false"},
                {"cover_mam", "brick_one", "false"}, {"cover_poll", "default", "false"}};
        // Every block is appended with a trailing comma; the substring below drops the last one so
        // the array is valid JSON, giving for two rows {"block_list":[{…},{…}]}.
        StringBuilder json = new StringBuilder("{\"block_list\":[");
        for (String[] block : blocks) {
            // The data object is empty, so only the block type, the style type and the impact flag
            // can steer the converter.
            json.append(String.format("{\"type\":\"%s\",\"style\":{\"type\":\"%s\",\"impact\":%s},\"data\":{}},",
                    block[0], block[1], block[2]));
        }
        write("tn", json.substring(0, json.length() - 1) + "]}");

        List<CoverBlockType> types = new ArrayList<>();
        for (CoverBlockWrapper block : first(injected(coverFragment, GetCover.class).getObservable(CoverSection.TODO_NOTICIAS))) {
            types.add(block.getType());
        }
        assertEquals(Arrays.asList(COVER_MAIN_ARTICLE_HI, COVER_MAIN_ARTICLE_NORMAL, COVER_MAIN_FREE_LINK_HI,
                COVER_FREE_LINK_BRICK_TWO, COVER_MAIN_LIVE_HI, COVER_LIVE_BRICK_ONE_TWO, COVER_COVERAGE,
                DOUBLE_CLICK, COVER_ELECTIONS, COVER_MAM), types);
    }

    /** Writes a cover file into the temp data folder and points the stand-in server at it. */
    private void write(String name, String text) throws Exception {
        // The folder path mirrors the cover request's host and path, so pointing stub.data at the
        // temporary root makes cover requests read these files.
        File covers = new File(folder.getRoot(), "cover.tn.example/app/native/cover");
        covers.mkdirs();
        Files.write(new File(covers, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", folder.getRoot().getPath());
    }

    private static <T> T first(Observable<T> observable) {
        // Blocks until the first value; an observable that errors or completes with no value
        // throws here instead.
        return observable.blockingFirst();
    }

    private static Error error(GetCover getCover, CoverSection section) {
        // test() subscribes and records errors; the call must fail exactly once before
        // ErrorFactory turns that throwable into an Error.
        List<Throwable> errors = getCover.getObservable(section, false).test().errors();
        assertEquals(1, errors.size());
        return ErrorFactory.newError(errors.get(0));
    }

    /** The use case that the app's graph injected into the target's field. */
    private static <T> T injected(Object target, Class<T> type) throws IllegalAccessException {
        // Walks from the concrete class up through its superclasses, so fields declared in a base
        // screen are found too. The first field whose declared type equals the class exactly wins,
        // so a field typed as a supertype does not match.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    // A matching field that was never set fails here instead of returning null.
                    assertTrue(type + " injected", field.get(target) != null);
                    return type.cast(field.get(target));
                }
            }
        }
        throw new AssertionError(type + " not injected");
    }
}
