/*
 * Opens a sports detail URL in the inherited web view and shows the error view when the main page
 * returns an HTTP error. onCreate takes the URL from the intent, lets a saved bundle replace it,
 * and sets the title and cookies. It then calls initWebView, which installs the client and starts
 * the load. Links are not intercepted, so they load inside this same web view.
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

public class WebSportsDetailActivity extends WebActivity {

    /**
     * getNavigationIntent and the saved-state bundle both use this key.
     */
    private static final String URL_EXTERNAL = "url_external_sports_content";
    private String url;

    public static Intent getNavigationIntent(Context context, String urlLink) {
        Intent commentsViewIntent = new Intent();
        commentsViewIntent.setClass(context, WebSportsDetailActivity.class);
        commentsViewIntent.putExtra(URL_EXTERNAL, urlLink);
        return commentsViewIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(URL_EXTERNAL);
        if (savedInstanceState != null) {
            loadBundleExtras(savedInstanceState);
        }
        setTitleToolBar(getString(R.string.sports_title));
        enabledCookieManager();
        // No placeholder or error layout is set here, so showError uses whatever the base class
        // provides by default.
        initWebView();
    }

    @Override
    protected void initWebView() {
        super.initWebView();
        webView.setWebViewClient(new WebViewClient(){
            /*
            NOTA: Las respuestas HTTP con códigos de estado 400 o mayores, como 404,
            no se toman como un error. En su lugar, se pasan a onReceivedHttpError()
            en Android 6.0 (nivel de API 23) o versiones posteriores. En los niveles de API 22
            e inferiores, no se llama al método onReceivedError().
             */

            //Sólo en API 21+
            @Override
            public void onReceivedHttpError(final WebView view, final WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if(Build.VERSION.SDK_INT>= 21) {
                    // The failing request is compared with the exact main URL, so errors from
                    // images, scripts or frames on the page are ignored; a null url never matches.
                    if(request.getUrl().toString().equals(url)) {
                        showError();
                    }
                }
            }

            // Network-level failures only get the default handling and do not show the error view.
            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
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
        // Back walks the web view history before closing the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
