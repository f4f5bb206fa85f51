/*
 * Robolectric test of the screens that show a web page whose URL comes in their navigation intent.
 * The related-article screen and the sports screen each load that URL into the article_web
 * WebView. The sports screen's WebViewClient lets pages of its own host load in place, swallows
 * other hosts, and turns the index page into a start of the detail screen. That started intent is
 * then fed back into Robolectric to build the detail screen.
 */
package com.tn.presentation.article;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebSportsActivityTest {

    /**
     * Reads the URL most recently passed to loadUrl on the screen's WebView, as recorded by
     * Robolectric's shadow.
     */
    private static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.article_web)).getLastLoadedUrl();
    }

    @Test
    public void j10_relatedAndSportsLoadTheirUrlAndSportsLinksAreRouted() {
        String related = "https://related.example/nota";
        WebExternalRelatedActivity relatedActivity = Robolectric.buildActivity(WebExternalRelatedActivity.class,
                WebExternalRelatedActivity.getNavigationIntent(RuntimeEnvironment.getApplication(), related)).setup().get();
        assertEquals(related, loaded(relatedActivity));

        String fixture = "https://media.sports.example/html/v3/fixture.html";
        WebSportsActivity sports = Robolectric.buildActivity(WebSportsActivity.class,
                WebSportsActivity.getNavigationIntent(RuntimeEnvironment.getApplication(), fixture)).setup().get();
        assertEquals(fixture, loaded(sports));
        WebView webView = sports.findViewById(R.id.article_web);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Pages of the sports host load in place; other hosts are swallowed.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://media.sports.example/html/v3/partido.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://otro.example/"));
        assertNull(shadowOf(sports).getNextStartedActivity());

        // The index page opens the detail screen, which loads it.
        String index = "https://media.sports.example/html/v3/index.html?torneo=1";
        // The index URL keeps its query string and reaches the detail screen unchanged, as the
        // final assert on the loaded URL shows.
        assertTrue(client.shouldOverrideUrlLoading(webView, index));
        Intent detail = shadowOf(sports).getNextStartedActivity();
        assertEquals(WebSportsDetailActivity.class.getName(), detail.getComponent().getClassName());
        WebSportsDetailActivity detailActivity = Robolectric.buildActivity(WebSportsDetailActivity.class, detail).setup().get();
        assertEquals(index, loaded(detailActivity));
    }
}
