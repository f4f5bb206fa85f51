/*
 * Exercises the web article screen, reached the way a user reaches it: the launcher cover is
 * built, its first row clicked and the recorded intent built into the article. Page messages go
 * through the object the WebView registers as NativeJS, then the main looper is idled and the next
 * started activity is checked. One test routes each message type to its screen, covering the share
 * chooser and the sticky media panel for video and live. The other covers read-aloud, where the
 * toolbar button depends on the speech engine having a Spanish voice.
 */
package com.tn.presentation.article;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.tn.R;
import com.tn.TestUtil;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.content.tags.TagsActivity;
import com.tn.presentation.live.LiveLoaderActivity;
import com.tn.presentation.view.TextToSpeechButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebArticleActivityTest {

    /** Clicks the first article row of the cover and opens the article screen it asks for. */
    private static WebArticleActivity openFirstCoverArticle() {
        // The launch intent is resolved from the package, so the cover opens as the launcher would
        // open it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class, launch).setup().get();
        RecyclerView rows = cover.findViewById(R.id.recycler_view);
        // Rows appear only after the cover has loaded, so the click waits for a first child.
        TestUtil.waitUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        // Robolectric records activity starts instead of running them, so the intent is read back
        // here and built into the article screen directly.
        Intent intent = shadowOf(cover).getNextStartedActivity();
        assertEquals(WebArticleActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebArticleActivity.class, intent).setup().get();
    }

    /** Sends a message the way the page does: window.NativeJS.postMessage(json). */
    private static void post(WebArticleActivity article, String json) throws Exception {
        // The object registered under NativeJS is the one page scripts call, and postMessage is
        // found on it by reflection.
        Object page = shadowOf((WebView) article.findViewById(R.id.article_web)).getJavascriptInterface("NativeJS");
        Method postMessage = page.getClass().getMethod("postMessage", String.class);
        // Page script can call only methods marked @JavascriptInterface, so the test fails if that
        // annotation is missing.
        assertTrue(postMessage.isAnnotationPresent(JavascriptInterface.class));
        postMessage.invoke(page, json);
        // Idling the main looper runs work the message posted, so started activities and view
        // changes are in place for the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity, Class<?> screen) {
        // getNextStartedActivity takes the recorded intent, so each message is checked against the
        // intent it caused.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void j8_coverArticleLoadsItsPageAndPageMessagesOpenWhatTheyName() throws Exception {
        WebArticleActivity article = openFirstCoverArticle();
        String page = "https://tn.example/articulo/1001";
        assertEquals(page, shadowOf((WebView) article.findViewById(R.id.article_web)).getLastLoadedUrl());

        post(article, "{\"type\":\"showComments\"}");
        // The comments screen receives the article's own page address.
        assertEquals(page, next(article, WebArticleCommentsActivity.class).getStringExtra("url_comments"));
        // The two external links go to different screens: a general one to the related screen and
        // the fixture page to the sports screen.
        post(article, "{\"type\":\"showExternalContent\",\"data\":\"https://related.example/nota\"}");
        next(article, WebExternalRelatedActivity.class);
        post(article, "{\"type\":\"showExternalContent\",\"data\":\"https://media.sports.example/html/v3/fixture.html\"}");
        next(article, WebSportsActivity.class);
        post(article, "{\"type\":\"showGallery\",\"data\":{\"images\":[{\"url\":\"https://img.tn.example/gallery.png\",\"text\":\"Uno\"},"
                + "{\"url\":\"https://img.tn.example/article.png\",\"text\":\"Dos\"}]}}");
        assertEquals(Arrays.asList("Uno", "Dos"),
                Arrays.asList(next(article, GalleryActivity.class).getStringArrayExtra("GalleryTitles")));
        post(article, "{\"type\":\"showImage\",\"data\":{\"url\":\"https://img.tn.example/gallery.png\",\"text\":\"Foto\"}}");
        // A single image opens the same gallery screen, with one URL.
        assertEquals(1, next(article, GalleryActivity.class).getStringArrayExtra("GalleryUrls").length);
        post(article, "{\"type\":\"showTagList\",\"data\":{\"id\":10,\"name\":\"Política\"}}");
        next(article, TagsActivity.class);
        post(article, "{\"type\":\"showCover\",\"data\":\"deportes\"}");
        next(article, CoverActivity.class);
        post(article, "{\"type\":\"social\",\"data\":{\"title\":\"Nota principal\",\"url\":\"" + page + "\"}}");
        // Sharing goes through the system chooser rather than a named screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(article).getNextStartedActivity().getAction());

        // A video plays in the sticky panel with its title.
        View panel = article.findViewById(R.id.web_article_media_layout);
        post(article, "{\"type\":\"showVideo\",\"data\":{\"url\":\"https://media.tn.example/video1.mp4\","
                + "\"image_placeholder\":\"https://img.tn.example/video.png\",\"title\":\"Video de la nota\"}}");
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Video de la nota", ((TextView) article.findViewById(R.id.web_article_media_description)).getText().toString());
        article.findViewById(R.id.web_article_media_close).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        // A live goes through the live loader, whose stream comes back to the sticky panel.
        post(article, "{\"type\":\"showLive\",\"data\":{\"id\":\"tn\"}}");
        Intent live = next(article, LiveLoaderActivity.class);
        // The live loader runs with the intent the article started. Once it finishes, its result
        // code and intent are handed back to the article as an activity result, which shows the
        // panel again.
        LiveLoaderActivity loader = Robolectric.buildActivity(LiveLoaderActivity.class, live).setup().get();
        TestUtil.waitUntil(loader::isFinishing);
        shadowOf(article).receiveResult(live, shadowOf(loader).getResultCode(), shadowOf(loader).getResultIntent());
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void j11t_readTextSpeaksTheArticleAndTheButtonFollows() throws Exception {
        WebArticleActivity article = openFirstCoverArticle();
        // The text is posted before the engine has reported init, so the button starts disabled.
        post(article, "{\"type\":\"readText\",\"data\":{\"text\":[\"Primer párrafo\",\"Segundo párrafo\"]}}");
        Toolbar toolbar = article.findViewById(R.id.article_toolbar);
        TextToSpeechButton button = null;
        // Scans every toolbar child and keeps the last TextToSpeechButton found.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextToSpeechButton) {
                button = (TextToSpeechButton) toolbar.getChildAt(i);
            }
        }
        assertFalse(button.isEnabled());

        // Without the Spanish voice the button stays off; once it is there, it turns on.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The init callback is invoked directly, with success both times; only the es-MX language
        // added in between changes the outcome.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertFalse(button.isEnabled());
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es", "MX"));
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(button.isEnabled());

        button.performClick();
        assertTrue(button.isChecked());
        // Clicking speaks the first paragraph at once, and the second follows after the main
        // looper runs.
        assertEquals("Primer párrafo", shadowOf(tts).getLastSpokenText());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Primer párrafo", "Segundo párrafo"), shadowOf(tts).getSpokenTextList());
        // Once both paragraphs are spoken, the button unchecks itself.
        assertFalse(button.isChecked());
    }
}
