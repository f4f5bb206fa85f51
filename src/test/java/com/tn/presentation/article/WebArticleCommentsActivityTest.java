/*
 * Robolectric test of the article comments screen, which is started with an article URL. The test
 * checks the HTML that the screen hands to its WebView and how the screen's WebViewClient routes
 * later links. Pages on the plugin host load in the same WebView with no dialog. A link on the
 * outgoing-link host is held back until the user confirms a dialog, and only then is an
 * ACTION_VIEW intent started.
 */
package com.tn.presentation.article;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.content.ComponentName;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebArticleCommentsActivityTest {

    @Test
    public void j9_commentsPageGetsArticleUrlAndOutsideLinksAskFirst() {
        String article = "https://tn.example/articulo/1001";
        WebArticleCommentsActivity activity = Robolectric.buildActivity(WebArticleCommentsActivity.class,
                WebArticleCommentsActivity.getNavigationIntent(RuntimeEnvironment.getApplication(), article)).setup().get();
        WebView webView = activity.findViewById(R.id.article_web);
        // The page is loaded with loadDataWithBaseURL, so the shadow's last data holds the filled
        // template, and its placeholder must already be replaced by the quoted article URL.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("data-href=\"" + article + "\""));
        assertFalse(html.contains("%ARTICLE_URL%"));

        // Facebook's own pages stay inside.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String plugin = "https://www.facebook.com/plugins/comments.php?href=" + article;
        // Returning true while the URL is still recorded as loaded means the client loaded the
        // plugin page itself, in place.
        assertTrue(client.shouldOverrideUrlLoading(webView, plugin));
        assertEquals(plugin, shadowOf(webView).getLastLoadedUrl());
        assertNull(ShadowDialog.getLatestDialog());

        // The not-allowed list wins over the allowed one: this link goes outside after the dialog.
        String outside = "https://l.facebook.com/plugins/l.php?u=https://otro.example/";
        // A browser activity that answers https VIEW intents is registered before the tap, so the
        // outside link's intent has an activity to resolve to.
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browserApp = new ComponentName("org.browser.example", "org.browser.example.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browserApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browserApp, browser);
        assertTrue(client.shouldOverrideUrlLoading(webView, outside));
        // The last loaded URL is still the plugin page and no activity has started, so the outside
        // link was neither loaded nor opened before the dialog was answered.
        assertEquals(plugin, shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so that anything the positive click queued runs before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(outside, view.getDataString());
    }
}
