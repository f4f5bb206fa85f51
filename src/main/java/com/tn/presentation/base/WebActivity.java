/*
 * Provides a template screen that shows a placeholder while a web page loads and fades the WebView
 * in once load progress reaches a threshold. When the page cannot be reached it swaps in a
 * server-error or network-error layout instead. initWebView and enabledCookieManager prepare the
 * view, and loadWebView starts a load. Below API 23 the URL is first probed with a GET on a
 * background task and loaded only if it answers 200, 301, 302 or 304. The last URL is kept so the
 * retry buttons in both error layouts can show the placeholder and load it again. Subclasses
 * supply their own saved-state fields through the two abstract bundle methods.
 */
package com.tn.presentation.base;

import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tn.R;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.util.AndroidUtils;

import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * Template web Activity
 * * */
public abstract class WebActivity extends TNBaseActivity {

    /**
     * A default threshold of 100 keeps the placeholder until the page reports full progress.
     */
    public static final int PROGRESS_MIN_TO_HIDE_DEFAULT = 100;
    /**
     * Fade-in duration in milliseconds, passed to Animation.setDuration.
     */
    public static final long DURATION_ANIM_DEFAULT = 1000;

    /**
     * Connect and read timeout in milliseconds for the reachability probe (10000 = 10 s); static,
     * so setWait_url changes it for every instance.
     */
    private static int wait_url = 10000;

    @BindView(R.id.article_web)
    public WebView webView;

    @BindView(R.id.article_placeholder_layout)
    public LinearLayout placeHolder;

    @BindView(R.id.web_error_layout)
    public LinearLayout errorLayout;

    @BindView(R.id.web_network_error_layout)
    public FrameLayout web_network_error_layout;

    /**
     * Container that receives the cast button layout when the cast API is available.
     */
    @BindView(R.id.controller)
    FrameLayout controller;

    private Toolbar toolbar;

    protected int progressMinToHide = PROGRESS_MIN_TO_HIDE_DEFAULT;
    protected AlphaAnimation alphaAnimation;

    /**
     * Last URL passed to loadWebView; reload and the probe's result handler both load this value.
     */
    private String webViewUrl_String = "";
    private long durationAnim = DURATION_ANIM_DEFAULT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Remote WebView debugging is turned on only for debuggable builds on API 19 and
            // above, where the call exists.
            if (Build.VERSION.SDK_INT >= 19) {
                if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }


            setContentView(R.layout.web_article_activity);

            // Must follow setContentView, since binding looks the annotated views up in the
            // inflated layout, and controller is used right after.
            ButterKnife.bind(this);

            //add chromecast button only if cast api available
                if (ChromeCastManager.instanceAvailable) {
                    // Inflated without attaching, then added to controller explicitly.
                    View fragment = LayoutInflater.from(controller.getContext()).inflate(R.layout.cast_fragment, controller, false);
                    controller.addView(fragment);
                }



            //Set toolbar on activity
            toolbar = (Toolbar) findViewById(R.id.article_toolbar);
            // The toolbar title starts empty; setTitleToolBar fills it in later.
            if (toolbar != null) {
                toolbar.setTitle("");
                toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
                toolbar.setBackgroundResource(R.color.toolbar);
                setSupportActionBar(toolbar);
            }

            // When a toolbar was set, the action bar is that toolbar; the back arrow uses a custom
            // drawable.
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }

            // Retry button in the network error layout: shows the placeholder again and reloads
            // the stored URL.
            final AppCompatTextView view = (AppCompatTextView) web_network_error_layout.findViewById(R.id.error_network_button);
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showPlaceHolder();
                    reload();
                }
            });

    }

    private void reload() {
        // Reuses the URL from the last loadWebView call, so on older API levels it goes through
        // the same probe again.
        loadWebView(webViewUrl_String);
    }


    @Override
    protected void onPause() {
        super.onPause();

            if (webView != null) {
                webView.onPause();
                // pauseTimers and resumeTimers act on all WebViews in the process, not only this
                // one.
                webView.pauseTimers();
            }

    }

    @Override
    protected void onResume() {
        super.onResume();

            if (webView != null) {
                webView.onResume();
                webView.resumeTimers();
            }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

            if (webView != null) {
                // History and cache are cleared before destroy; the true argument also removes
                // disk files. Nulling the field makes the probe's result handler skip loading.
                webView.clearHistory();
                webView.clearCache(true);
                webView.freeMemory();
                webView.destroy();
                webView = null;
            }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //TODO use parcel to save data in order to just one call in loadBundleExtras.
        saveBundleExtra(outState);

        // Subclass extras are written first, then the base class adds the deep-link flag to the
        // same bundle.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // super restores the base deep-link flag; subclass extras are restored only here, not in
        // onCreate.
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            loadBundleExtras(savedInstanceState);
        }
    }

    /**
     *  We need load basic extras from bundle and set global var or person implementation
     *
     * @param savedInstanceState
     */
    protected abstract void loadBundleExtras(Bundle savedInstanceState);

    /**
     * We need save basic extras in bundle
     *
     * @param outState
     */
    protected abstract void saveBundleExtra(Bundle outState);

    /**
     * Set {@link Toolbar} title
     * @param title
     */
    public void setTitleToolBar(String title) {
        // A null title leaves the current title unchanged; toolbar is assigned in onCreate only
        // when the layout contains it.
        if (title != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Set duration alpha animation
     *
     * @param durationAnim {@link android.view.animation.Animation#setDuration(long)}
     */
    public void setDurationAnim(long durationAnim) {
        this.durationAnim = durationAnim;
    }

    /**
     * Set min {@link WebChromeClient#onProgressChanged} progress
     * value to hide #placeHolder
     *
     * @param progressMinToHide The min value to hide #placeHolder
     */
    public void setProgressMinToHide(int progressMinToHide) {
        // Compared with >= in onProgressChanged, so a value of 0 hides the placeholder on the
        // first progress callback.
        this.progressMinToHide = progressMinToHide;
    }

    protected boolean needToCreateAnim() {
        // True before the first fade or while the last one has not started; once a fade has
        // started, later placeholder hides skip the animation.
        return alphaAnimation == null || !alphaAnimation.hasStarted();
    }

    /**
     * Create a custom alpha animation
     *
     * @return {@link AlphaAnimation}
     */
    protected Animation createAlphaAnimation() {
        //Create alpha animation to set transparency
        alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Goes from fully transparent to opaque over durationAnim; fillBefore holds transparency
        // until the start, and fillAfter keeps the view opaque after the end.
        alphaAnimation.setDuration(durationAnim);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);

        return alphaAnimation;
    }

    protected void enabledCookieManager() {
        // Cookies are accepted globally. On Lollipop and above, mixed HTTP/HTTPS content uses
        // compatibility mode and third-party cookies are allowed for this WebView.
        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    /**
     * Init all webView for load data
     */
    protected void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // Removes any touch listener and focus before the settings are applied.
        webView.setOnTouchListener(null);
        webView.clearFocus();

        //Set javascript enabled
        webSettings.setJavaScriptEnabled(true);
        //set dom storage
        webSettings.setDomStorageEnabled(true);

        //Set webChromeClient to monitoring progress
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                Timber.d("WebArticle - WebChromeClient - onProgressChanged - progress: %d", progress);

                //Hide placeholder and fade in webView
                if (placeHolder.getVisibility() == View.VISIBLE && progress >= progressMinToHide) {
                    // Hiding the placeholder makes the visibility check fail on later callbacks,
                    // so this runs once per shown placeholder. Example: with the threshold at 80,
                    // progress 75 keeps the placeholder, and progress 85 hides it and starts the
                    // fade.
                    placeHolder.setVisibility(View.GONE);//TODO give option - choosing function GONE or INVISIBLE

                    // webView may already be null after onDestroy.
                    if (needToCreateAnim() && webView != null) {
                        webView.startAnimation(createAlphaAnimation());
                    }
                }
            }
        });
    }

    protected void loadWebView(String url) {

        webViewUrl_String = url;

        // Below API 23 the URL is probed first and then loaded in onPostExecute on the main
        // thread; from API 23 it is loaded directly, and no error layout is chosen here.
        if (Build.VERSION.SDK_INT < 23) {
            try {
                // A new task is created per call because an AsyncTask can run only once; an
                // exception from execute shows the error layout.
                new RetrieveWebStatus().execute(webViewUrl_String);
            } catch (Exception e) {
                showError();
            }
        } else {
            webView.loadUrl(webViewUrl_String);
        }
    }

    protected void showError() {

        // One of the three layouts ends up visible: the server error layout when a network is
        // connected, otherwise the network error layout.
        if (AndroidUtils.isConnected(this)) {
            placeHolder.setVisibility(View.GONE);
            web_network_error_layout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            showNetworkError();
        }
    }

    protected void showPlaceHolder() {
        // Called before each retry so that onProgressChanged can hide the placeholder again.
        placeHolder.setVisibility(View.VISIBLE);
        web_network_error_layout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    protected void showNetworkError() {
        placeHolder.setVisibility(View.GONE);
        web_network_error_layout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Set view for error
     *
     * @param view - Layout resource to show when error is detected
     */
    protected void setErrorView(int view) {
        // Replaces the error layout's content; inflating with a parent attaches the new views
        // directly.
        errorLayout.removeAllViews();
        LayoutInflater.from(this).inflate(view, errorLayout);

        try {
            // If the inflated layout has no such button, the lookup returns null and the resulting
            // exception is caught, so error layouts without a retry button are accepted.
            final AppCompatTextView extraButton = (AppCompatTextView) errorLayout.findViewById(R.id.error_server_layout_button);
            extraButton.setClickable(true);
            extraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPlaceHolder();
                    reload();
                }
            });
        }catch (Exception e){

        }

    }

    protected void setPlaceHolderView(int view) {
        // Replaces the placeholder content the same way as setErrorView, without any button
        // wiring.
        placeHolder.removeAllViews();
        LayoutInflater.from(this).inflate(view, placeHolder);
    }

    public static void setWait_url(int waiturl) {
        // Applies to every probe started after the call, in any instance.
        wait_url = waiturl;
    }

    private class RetrieveWebStatus extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            boolean reachUrl;
            try {
                // Any exception, including an empty params array, counts as unreachable.
                reachUrl = canReachURL(params[0]);
            } catch (Exception e) {
                reachUrl = false;
            }
            return reachUrl;
        }

        private boolean canReachURL(String urlToCheck) {

            boolean connectionOk = false;
            HttpURLConnection connection = null;
            try {
                // Both settings are process-wide: keep-alive is disabled for HTTP connections, and
                // new HttpURLConnections stop following redirects, so a 301 or 302 is seen here as
                // its own code.
                System.setProperty("http.keepAlive", "false");
                URL objUrl = new URL(urlToCheck);
                HttpURLConnection.setFollowRedirects(false);
                // Wrapped for Firebase performance monitoring before the request is configured.
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(objUrl.openConnection());

                connection.setConnectTimeout(wait_url);
                connection.setReadTimeout(wait_url);
                connection.setRequestMethod("GET");

                if (connection.getResponseCode() == 200
                        || connection.getResponseCode() == 302
                        || connection.getResponseCode() == 301
                        || connection.getResponseCode() == 304) {
                    // 200, the redirects and 304 count as reachable; any other code, such as 404
                    // or 500, leaves connectionOk false.
                    connectionOk = true;
                }

            } catch (Exception e) {
                Timber.d("fallo %s", "fail: " + e.getMessage());
            } finally {
                if (connection != null) {
                    // Disconnected in every case, including after a failed response read.
                    connection.disconnect();
                }
            }

            return connectionOk;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Runs on the main thread; the checks skip loading once the WebView has been destroyed
            // or when no URL was set.
            if (result) {
                if (webView != null && webViewUrl_String != null && !webViewUrl_String.equals("")) {
                    webView.loadUrl(webViewUrl_String);
                }
            } else {
                // placeHolder is checked so showError runs only while the views are bound.
                if (placeHolder != null) showError();
            }
        }
    }
}
