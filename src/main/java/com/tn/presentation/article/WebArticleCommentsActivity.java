/*
 * Shows a comments page by loading an HTML asset into the inherited web view, with the article URL
 * put into it, and then decides for each link whether to follow it in place or hand it off after a
 * dialog. onCreate resolves the URL, sets up the placeholder and error views, and calls
 * initWebView. initWebView compiles two regex lists from resources and installs a chrome client
 * that fades the web view in once loading progresses. It also installs a view client that sends
 * every navigation through loadInsideWebViewOrGoOutside. The article URL captured in initWebView
 * feeds both the first load and every reload from onPageFinished.
 */
package com.tn.presentation.article;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tn.R;
import com.tn.presentation.base.WebActivity;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.navigation.NavigationUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import timber.log.Timber;

public class WebArticleCommentsActivity extends WebActivity {

    /**
     * getNavigationIntent, saveBundleExtra, onCreate and loadBundleExtras all use this key, so
     * they must keep using the same constant.
     */
    private static final String URL_COMMENTS = "url_comments";
    /**
     * Token in the asset HTML that is replaced with the article URL before loading.
     */
    public static final String ARTICLE_URL = "%ARTICLE_URL%";
    /**
     * Milliseconds between reaching the progress threshold and hiding the placeholder.
     */
    public static final int DELAY_SHOW_COMMENT = 2500;
    private static final String TAG = "WebArticleCommentsActivity";
    private String url;

    public static Intent getNavigationIntent(Context context, String url) {
        Intent commentsViewIntent = new Intent();
        commentsViewIntent.setClass(context, WebArticleCommentsActivity.class);
        commentsViewIntent.putExtra(URL_COMMENTS, url);
        return commentsViewIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(URL_COMMENTS);
        // A saved bundle overrides the intent extra, so after recreation the URL kept in
        // saveBundleExtra is used.
        if (savedInstanceState != null) {
            loadBundleExtras(savedInstanceState);
        }
        setTitleToolBar(getString(R.string.comments_title));
        enabledCookieManager();
        setErrorView(R.layout.error_server_layout);
        setPlaceHolderView(R.layout.web_article_comments_placeholder);
        // The placeholder is made visible before initWebView starts loading, so the progress
        // callback finds it visible and can schedule the fade-in.
        showPlaceHolder();
        initWebView();
    }

    @Override
    protected void loadBundleExtras(@NonNull Bundle bundle) {
        url = bundle.getString(URL_COMMENTS);
    }

    @Override
    protected void saveBundleExtra(@NonNull Bundle outState) {
        outState.putString(URL_COMMENTS, url);
    }

    @Override
    protected void initWebView() {
        super.initWebView();
        final String[] regex = getResources().
                getStringArray(R.array.fb_comments_regex);
        final String[] regexNotAllowed = getResources().
                getStringArray(R.array.fb_comments_regex_not_allowed);
        // getPatterns drops invalid expressions, so a bad resource entry only narrows which links
        // can load in place.
        final List<Pattern> patterns = getPatterns(regex);
        final List<Pattern> notAllowedPatterns = getPatterns(regexNotAllowed);

        // A local copy is needed because the callbacks below have their own parameter named url,
        // which shadows the field.
        final String urlLink = url;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The delayed task runs 2500 ms later and re-checks that the web view still exists
                // and is visible before it hides the placeholder and starts the animation.
                if (placeHolder.getVisibility() == View.VISIBLE &&
                        newProgress >= progressMinToHide && alphaAnimation == null &&
                        webView != null) {
                    createAlphaAnimation();
                    webView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null && webView.getVisibility() == View.VISIBLE) {
                                placeHolder.setVisibility(View.GONE);
                                webView.startAnimation(alphaAnimation);
                            }
                        }
                    }, DELAY_SHOW_COMMENT);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Timber.d("webViewLink - WebViewClient - shouldOverrideUrlLoading deprecated - url = %s", url);
                loadInsideWebViewOrGoOutside(view, url, patterns, notAllowedPatterns);
                // Returning true stops the WebView from loading the link by itself; the helper
                // either loads it explicitly or shows the dialog.
                return true;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Timber.d("webViewLink - WebViewClient - shouldOverrideUrlLoading > Lollipop - url = %s", request.getUrl().toString());
                loadInsideWebViewOrGoOutside(view, request.getUrl().toString(), patterns, notAllowedPatterns);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Timber.d("webViewLink - WebViewClient - onPageFinished - url = %s ", url);
                // An invalid URL, or a URL containing the popup-closing plugin path, brings the
                // view back to the local comments page for the same article.
                if (!URLUtil.isValidUrl(url) || (url.contains("/plugins/close_popup.php"))) {
                    loadLocalBaseWebView(urlLink);
                }
            }
        });

        loadLocalBaseWebView(urlLink);
    }

    /**
     * Any failure, such as a missing asset or a null urlLink that makes String.replace throw
     * NullPointerException, is caught and shows the error view instead of a page.
     */
    private void loadLocalBaseWebView(String urlLink) {
        try {
            String html = getHtmlFromFile().replace(ARTICLE_URL, urlLink);
            webView.loadDataWithBaseURL("http://localhost", html, "text/html", "UTF-8", null);
            webView.clearHistory();
        } catch (Exception e) {
            Timber.d("Error trying to getHtmlFrom local file.");
            showError();
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it with the platform
     * default charset.
     */
    public String getHtmlFromFile() throws Exception {
        InputStream is = getAssets().open("html/facebook_comments.html");
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        return (new String(buffer));
    }

    private void loadInsideWebViewOrGoOutside(WebView view, final String url, List<Pattern> patterns, List<Pattern> notAllowedPatterns) {
        // Allowed links replace the current page; any other link needs the user to confirm in the
        // dialog before startActivityLinkFree receives the URL.
        if (webViewLinkMustOverrideUrl(url, patterns, notAllowedPatterns)) {
            view.loadUrl(url);
        } else {
            NavigationUtil.showDialog(view.getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    NavigationController.startActivityLinkFree(WebArticleCommentsActivity.this, url);
                }
            }, TAG);
        }
    }

    /**
     * The not-allowed list is checked first, so a URL that matches both lists is refused. Each
     * pattern must match the whole URL (matches, not find), so the pattern "abc" accepts "abc" but
     * not "abcd". When no pattern matches, or both lists are empty, the result is false.
     */
    private boolean webViewLinkMustOverrideUrl(String urlLink, List<Pattern> patterns, List<Pattern> notAllowedPatterns) {
        for (Pattern pattern : notAllowedPatterns) {
            if (pattern.matcher(urlLink).matches()) {
                return false;
            }
        }

        for (Pattern pattern : patterns) {
            if (pattern.matcher(urlLink).matches()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compiles each string in order; a PatternSyntaxException is logged and that entry is skipped,
     * so the result can be shorter than the input or empty.
     */
    private List<Pattern> getPatterns(String[] stringPatterns) {
        final List<Pattern> pattern = new ArrayList<>();
        for (String regex : stringPatterns) {
            try {
                Pattern pn = Pattern.compile(regex);
                pattern.add(pn);
            } catch (PatternSyntaxException patternException) {
                Timber.d("WebArticleCommentsActivity - PatternSyntaxException when try to getPatterns. - regex = %s , message = %s",
                        regex, patternException.getMessage());
            }
        }
        return pattern;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow closes the screen instead of stepping back in the web view.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Steps back in the web view only when it has history and its current URL is valid and not
        // about:blank; otherwise the default back handling runs.
        if (webView.canGoBack() && URLUtil.isValidUrl(webView.getUrl()) && !webView.getUrl().equals("about:blank")) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
