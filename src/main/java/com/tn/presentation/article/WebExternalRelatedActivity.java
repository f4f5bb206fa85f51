/*
 * Loads an external related-content URL in the inherited web view and switches to the error layout
 * when the main page itself fails. onCreate takes the URL from the intent or from the saved
 * bundle, shows the placeholder, and calls initWebView. initWebView installs an error-reporting
 * client and starts the load; failures of other resources on the page are ignored.
 */
package com.tn.presentation.article;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tn.R;
import com.tn.presentation.base.WebActivity;

public class WebExternalRelatedActivity extends WebActivity {

    /**
     * getNavigationIntent and saveBundleExtra write under this key, and onCreate and
     * loadBundleExtras read it back.
     */
    private static final String URL_EXTERNAL = "url_external_related_content";
    private String url;

    public static Intent getNavigationIntent(Context context, String urlLink) {
        Intent commentsViewIntent = new Intent();
        commentsViewIntent.setClass(context, WebExternalRelatedActivity.class);
        commentsViewIntent.putExtra(URL_EXTERNAL, urlLink);
        return commentsViewIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(URL_EXTERNAL);
        // A saved bundle overrides the intent extra after recreation.
        if (savedInstanceState != null) {
            loadBundleExtras(savedInstanceState);
        }
        setTitleToolBar(getString(R.string.related_content_title));
        enabledCookieManager();
        setErrorView(R.layout.error_server_layout);
        setPlaceHolderView(R.layout.web_related_placeholder);
        showPlaceHolder();
        initWebView();
    }

    @Override
    protected void initWebView() {
        super.initWebView();
        webView.setWebViewClient(new WebViewClient(){
            //Sólo en API 21+
            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if(Build.VERSION.SDK_INT>= 21) {
                    // Exact string comparison with the requested URL: a failing image or script,
                    // or a URL that differs by a redirect or a trailing slash, leaves the page on
                    // screen. When url is null, nothing matches.
                    if(request.getUrl().toString().equals(url)) {
                        showError();
                    }
                }
            }

            // Before API 23 only this overload exists; later versions use the one above.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Limiting this overload to API levels below 23 keeps a single failure from
                // calling showError twice on newer versions, where the request-based overload also
                // fires.
                if(Build.VERSION.SDK_INT < 23 && failingUrl != null && failingUrl.equals(url)) {
                    showError();
                }
            }

            //Sólo en API 21+
            @Override
            public void onReceivedHttpError(final WebView view, final WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if(Build.VERSION.SDK_INT>= 21) {
                    // Only an HTTP error status on the main document shows the error view.
                    if(request.getUrl().toString().equals(url)) {
                        showError();
                    }
                }
            }

        });
        loadWebView(url);
    }

    @Override
    protected void loadBundleExtras(@NonNull Bundle bundle) {
        url = bundle.getString(URL_EXTERNAL);
    }

    @Override
    protected void saveBundleExtra(@NonNull Bundle outState) {
        outState.putString(URL_EXTERNAL, url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back walks the web view history first and closes the activity only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
