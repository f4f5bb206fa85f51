package com.tn.presentation.article;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tn.R;
import com.tn.presentation.base.WebActivity;
import com.tn.presentation.navigation.NavigationController;

import timber.log.Timber;

/**
 * Sports page whose navigation stays on the sports host. No placeholder or error layout is set in
 * this activity.
 */
public class WebSportsActivity extends WebActivity {

    private static final String URL_EXTERNAL = "url_external_sports_content";
    private String url;

    public static Intent getNavigationIntent(Context context, String urlLink) {
        Intent commentsViewIntent = new Intent();
        commentsViewIntent.setClass(context, WebSportsActivity.class);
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
                    // Only an HTTP error (status 400 or above) on the main URL shows the error.
                    // url is the field here.
                    if(request.getUrl().toString().equals(url)) {
                        showError();
                    }
                }
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, WebResourceError error) {
                // Network errors only reach the default handling; no error view is shown for them.
                super.onReceivedError(view, request, error);
            }

            //deprecated in API 24
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.d("WebArticleActivity - WebView shouldOverrideUrlLoading"
                        + " - url = %s", url);
                // Both overloads pass through overrideUrlLoading, so older and newer API levels
                // behave the same.
                return overrideUrlLoading(view, Uri.parse(url));
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Timber.d("WebArticleActivity - NOUGAT WebView shouldOverrideUrlLoading %s %s",
                        "- request url =",
                        request.getUrl().toString());
                return overrideUrlLoading(view, request.getUrl());
            }

        });
        loadWebView(url);
    }

    /**
     * Si el url no contiene el host de deportes, se consume el evento.
     * Si contiene la página índice de deportes, se lanza en una nueva WebView y se consume
     * el evento; caso contrario se deja cargar en la WebView actual.
     * @return boolean
     */
    private boolean overrideUrlLoading(View view, Uri uri) {
        // Example: ".../html/v3/index.html?x=1" opens WebSportsDetailActivity (true);
        // "media.sports.example/other" loads in place (false); another host returns true and
        // nothing loads. Only the URL's host is compared, not text elsewhere in the URL.
        if("media.sports.example".equals(uri.getHost())) {
            if(uri.getPath() != null && uri.getPath().startsWith("/html/v3/index.html")) {
                NavigationController.startWebSportsDetailActivity(WebSportsActivity.this,
                        uri.toString());
                return true;
            }
            return false;
        }
        //Si no contiene la cadena, consumir el evento
        return true;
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
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
