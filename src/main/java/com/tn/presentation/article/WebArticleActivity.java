/*
 * Article screen that loads the article page for an id in a WebView and acts on the messages the
 * page posts. postMessage hops to the UI thread, and onPageMessage decodes the wrapper and
 * dispatches on its type. Media messages go to the sticky panel, read-aloud messages go to a
 * lazily added toolbar button, and the rest start other screens through NavigationController.
 * articleId and the page url are kept as fields and used for error matching, comments and every
 * tracking event. The live stream comes back through onActivityResult.
 */
package com.tn.presentation.article;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.v4.app.ShareCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ellebex.multitracker.MultiTracker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.presentation.base.WebActivity;
import com.tn.presentation.module.ContentModule;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.tracking.type.event.share.ShareEventTracker;
import com.tn.presentation.tracking.type.event.sticky.MediaStickyEvent;
import com.tn.presentation.tracking.type.event.sticky.MediaStickyEventParams;
import com.tn.presentation.tracking.type.event.voice.VoiceArticleEvent;
import com.tn.presentation.tracking.type.event.voice.VoiceArticleEventParams;
import com.tn.presentation.tracking.type.view.ArticleViewTracker;
import com.tn.presentation.util.videocontroller.MediaControllerCapsule;
import com.tn.presentation.view.ImageButtonCheckable;
import com.tn.presentation.view.TextToSpeechButton;
import com.tn.presentation.view.media.video.MediaPlayerView;
import com.tn.presentation.view.tts.TTSListener;
import com.tn.presentation.view.tts.TTSManager;
import com.tn.repository.model.Share;
import com.tn.repository.model.article.nativejs.NativeJSDataWrapper;
import com.tn.repository.model.article.nativejs.TextToSpeechArticle;
import com.tn.repository.model.media.MediaAudio;
import com.tn.repository.model.media.MediaGallery;
import com.tn.repository.model.media.MediaImage;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaVideo;
import com.tn.repository.model.media.MediaWrapper;
import com.tn.repository.model.section.CoverSection;
import com.tn.repository.model.tag.Tag;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Article page for an article id. The page sends its actions as JSON messages
 * {"type": NativeJSType, "data": payload} to window.NativeJS.postMessage; each type opens the
 * screen or runs the action it names. Audio, video and live play in a sticky panel.
 */
public class WebArticleActivity extends WebActivity implements TTSListener, TextToSpeech.OnInitListener {

    /**
     * The same keys serve for the intent extras and for the saved instance state.
     */
    private static final String ARTICLE_ID = "article_id";
    private static final String COVER_SECTION = "cover_section";
    private static final String JS_INTERFACE = "NativeJS";
    /**
     * Compared with the link's host by exact string equality.
     */
    private static final String SPORTS_HOST = "media.sports.example";
    /**
     * Matched in onActivityResult to pick up the stream returned by the live loader.
     */
    private static final int REQUEST_LIVE = 1;

    /**
     * The media button toggles the panel's visibility, and close stops and hides both the panel
     * and the button.
     */
    @BindView(R.id.web_article_media_button)
    ImageButtonCheckable mediaButton;
    @BindView(R.id.web_article_media_button_layout)
    FrameLayout mediaButtonLayout;
    @BindView(R.id.web_article_media_layout)
    RelativeLayout mediaLayout;
    @BindView(R.id.web_article_media)
    MediaPlayerView mediaView;
    @BindView(R.id.web_article_media_close)
    AppCompatImageButton mediaClose;
    @BindView(R.id.web_article_media_description)
    AppCompatTextView mediaDescription;

    /**
     * Taken from the intent, replaced by saved state when present. It is used for the page url and
     * every tracking event.
     */
    private String articleId;
    private CoverSection coverSection;
    /**
     * Built once in onCreate. It is compared with failing URLs to decide on the error view and
     * passed to the comments screen.
     */
    private String url;
    private final Gson gson = new Gson();
    /**
     * Null until the first READ_TEXT message adds the button to the toolbar.
     */
    private TextToSpeechButton textToSpeechButton;
    /**
     * The index last reported by the speech engine's start or pause. Error and finish events send
     * the previous value.
     */
    private int textToSpeechIndex;

    public static Intent getNavigationIntent(Context context, CoverSection coverSection, String articleId) {
        return getNavigationIntent(context, coverSection, articleId, false, false);
    }

    /**
     * Nothing in the app says what showArticlesLink shows, so the screen does not use it.
     */
    public static Intent getNavigationIntent(Context context, CoverSection coverSection, String articleId,
                                             boolean showArticlesLink, boolean comeFromDeepLink) {
        Intent intent = new Intent();
        intent.setClass(context, WebArticleActivity.class);
        intent.putExtra(ARTICLE_ID, articleId);
        // The cast selects the Parcelable overload of putExtra, so CoverSection has to be
        // Parcelable; a null cover section is stored as null.
        intent.putExtra(COVER_SECTION, (Parcelable) coverSection);
        // Stored under the base activity's key.
        intent.putExtra(TNBaseActivity.COME_FROM_DEEP_LINK, comeFromDeepLink);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate.
        getAppComponent().getWebArticleComponent(new ContentModule()).inject(this);

        articleId = getIntent().getStringExtra(ARTICLE_ID);
        coverSection = getIntent().getParcelableExtra(COVER_SECTION);
        // Saved values override the intent extras, and the url is built afterwards, so a recreated
        // screen loads the restored article.
        if (savedInstanceState != null) {
            loadBundleExtras(savedInstanceState);
        }
        url = getString(R.string.article_url, articleId);

        // The panel listeners and the error view are set up before initWebView starts loading the
        // page.
        initMediaPanel();
        enabledCookieManager();
        setErrorView(R.layout.error_server_layout);
        showPlaceHolder();
        initWebView();

        // Sent on every onCreate, so a recreated screen tracks the view again. A missing cover
        // section sends a null tracking value.
        MultiTracker.getInstance().send(new ArticleViewTracker(articleId, coverSection != null ? coverSection.getTracking() : null));
    }

    @Override
    protected void initWebView() {
        super.initWebView();
        // Android exposes a JavaScript interface only from the next page load on, so it is added
        // before loadWebView.
        webView.addJavascriptInterface(this, JS_INTERFACE);
        // Replaces any client set by super.initWebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the article page itself shows the error view.
                if (Build.VERSION.SDK_INT >= 21 && request.getUrl().toString().equals(url)) {
                    showError();
                }
            }

            // Before API 23 only this overload exists; later versions use the one above.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On API 23 and later the request-based overload handles errors, so this one acts
                // only below 23.
                if (Build.VERSION.SDK_INT < 23 && failingUrl != null && failingUrl.equals(url)) {
                    showError();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error statuses count only for the article page itself.
                if (Build.VERSION.SDK_INT >= 21 && request.getUrl().toString().equals(url)) {
                    showError();
                }
            }
        });
        // Loading starts only after the interface and client are in place.
        loadWebView(url);
    }

    /**
     * Called by the page on the WebView's JavaScript thread.
     */
    @JavascriptInterface
    public void postMessage(final String message) {
        // Views may only be touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPageMessage(message);
            }
        });
    }

    private void onPageMessage(String message) {
        Timber.d("WebArticleActivity - onPageMessage %s", message);
        NativeJSDataWrapper<JsonElement> wrapper;
        try {
            // The data stays a JsonElement so that each case can decode it into its own type.
            wrapper = gson.fromJson(message, new TypeToken<NativeJSDataWrapper<JsonElement>>() {}.getType());
        } catch (JsonParseException e) {
            Timber.e(e, "WebArticleActivity - message not understood");
            return;
        }
        // Gson returns null for an empty message, and an unknown type name decodes to a null type,
        // so both are ignored here.
        if (wrapper == null || wrapper.getType() == null) {
            return;
        }
        JsonElement data = wrapper.getData();
        // Types without a case do nothing.
        switch (wrapper.getType()) {
            case SOCIAL:
                share(gson.fromJson(data, Share.class));
                break;
            case SHOW_TAG_COVER:
                Tag tag = gson.fromJson(data, Tag.class);
                // The tag id is passed as a string.
                NavigationController.startTagActivity(this, String.valueOf(tag.getId()), tag.getName(), false);
                break;
            case SHOW_VIDEO:
                MediaVideo video = gson.fromJson(data, MediaVideo.class);
                // The video title becomes the panel's description.
                showStickyMedia(new MediaWrapper(MediaType.VIDEO, video), video.getImagePlaceholder(), video.getTitle());
                break;
            case SHOW_COVER:
                NavigationController.startCoverActivity(this, gson.fromJson(data, CoverSection.class));
                break;
            case SHOW_LIVE:
                // The live loader returns the playable stream, which plays in the sticky panel.
                NavigationController.startLiveLoaderActivityForResult(this, gson.fromJson(data, MediaLive.class), REQUEST_LIVE);
                break;
            case SHOW_AUDIO:
                MediaAudio audio = gson.fromJson(data, MediaAudio.class);
                // Audio has no description, so any text left from earlier media is cleared.
                showStickyMedia(new MediaWrapper(MediaType.AUDIO, audio), audio.getImagePlaceholder(), null);
                break;
            case SHOW_GALLERY:
                // The gallery opens at its first image.
                NavigationController.startGalleryActivity(this, 0, gson.fromJson(data, MediaGallery.class).getImages());
                break;
            case SHOW_IMAGE:
                // A single image is wrapped in a list so that the gallery screen can show it.
                ArrayList<MediaImage> images = new ArrayList<>();
                images.add(gson.fromJson(data, MediaImage.class));
                NavigationController.startGalleryActivity(this, 0, images);
                break;
            case SHOW_COMMENTS:
                // The comments screen gets the article's page URL, not its id.
                NavigationController.startWebArticleCommentsActivity(this, url);
                break;
            case SHOW_EXTERNAL_CONTENT:
                // The payload here is a plain JSON string, not an object.
                String link = data.getAsString();
                // Only that exact host opens the sports screen; a subdomain of it goes to the
                // external screen.
                if (SPORTS_HOST.equals(Uri.parse(link).getHost())) {
                    NavigationController.startWebSportsActivity(this, link);
                } else {
                    NavigationController.startWebExternalRelatedActivity(this, link);
                }
                break;
            case READ_TEXT:
                readText(gson.fromJson(data, TextToSpeechArticle.class));
                break;
        }
    }

    private void share(Share share) {
        // Tracked before the chooser opens, so a share the user cancels still counts.
        MultiTracker.getInstance().send(new ShareEventTracker(share));
        // The text is the title, a space and the URL. A missing part is left out: a title "A" with
        // no url gives "A " with a trailing space, and with neither part the text is empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (share.getTitle() != null) {
            stringBuilder.append(share.getTitle()).append(" ");
        }
        if (share.getUrl() != null) {
            stringBuilder.append(share.getUrl());
        }
        Intent intent = ShareCompat.IntentBuilder.from(this).setType("text/plain").setText(stringBuilder.toString()).getIntent();
        startActivity(Intent.createChooser(intent, getString(R.string.share_action_title)));
    }

    // Sticky media panel: the button shows and hides the panel, close stops the media.

    private void initMediaPanel() {
        mediaView.setMediaClickListener(new MediaPlayerView.MediaClickListener() {
            @Override
            public void onPlayClick(MediaControllerCapsule mediaControllerCapsule) {
            }

            @Override
            public void onFullscreenClick(MediaWrapper mediaWrapper, float playPosition) {
                // Hands the current media wrapper to the full-screen player.
                NavigationController.startVideoFullScreenActivity(WebArticleActivity.this, mediaWrapper);
            }
        });
        mediaButton.setOnCheckedChangeListener(new ImageButtonCheckable.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Every toggle is tracked as expand or collapse.
                mediaLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
                trackSticky(checked ? MediaStickyEventParams.EXPAND : MediaStickyEventParams.COLLAPSE);
            }
        });
        mediaClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The media is reset before both views are hidden. The button stays hidden until
                // the next showStickyMedia.
                mediaView.reset();
                mediaLayout.setVisibility(View.GONE);
                mediaButtonLayout.setVisibility(View.GONE);
                trackSticky(MediaStickyEventParams.CLOSE);
            }
        });
    }

    private void showStickyMedia(MediaWrapper mediaWrapper, String image, String description) {
        // There is one panel, so new media stops and replaces the previous one.
        mediaView.reset();
        mediaView.setMediaWrapper(mediaWrapper);
        // Live gets no placeholder image. Any type other than live or audio is set up as video.
        switch (mediaWrapper.getType()) {
            case LIVE:
                mediaView.initLiveMode(getMenuInflater());
                break;
            case AUDIO:
                mediaView.initAudioMode(image, getMenuInflater());
                break;
            default:
                mediaView.initVideoMode(image, getMenuInflater());
                break;
        }
        // A null description shows as empty text.
        mediaDescription.setText(description);
        mediaLayout.setVisibility(View.VISIBLE);
        mediaButtonLayout.setVisibility(View.VISIBLE);
        // The button is set to checked because the panel is now open.
        mediaButton.innerSetChecked(true);
        // A live stream plays once prepared; video and audio start as a manual play.
        if (mediaWrapper.getType() == MediaType.LIVE) {
            mediaView.prepareMedia();
        } else {
            mediaView.prepareManualPlay();
        }
        // Each new media is tracked as an open.
        trackSticky(MediaStickyEventParams.OPEN);
    }

    private void trackSticky(@MediaStickyEventParams.Value String value) {
        // Every type other than live, audio included, is reported as video.
        String type = mediaView.getMediaType() == MediaType.LIVE ? MediaStickyEventParams.LIVE : MediaStickyEventParams.VIDEO;
        MultiTracker.getInstance().send(new MediaStickyEvent(type, value, articleId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the panel as it was.
        if (requestCode == REQUEST_LIVE && resultCode == RESULT_OK && data != null) {
            MediaWrapper mediaWrapper = data.getParcelableExtra("media_wrapper");
            // The stream is read from the "media_wrapper" extra and shown without image or
            // description.
            showStickyMedia(mediaWrapper, null, null);
        }
    }

    // Read aloud: the page's readText gives the texts; the button in the toolbar plays and pauses.

    private void readText(TextToSpeechArticle textToSpeechArticle) {
        // Only the first READ_TEXT builds the button and its TTSManager; later messages just
        // replace the texts to read.
        if (textToSpeechButton == null) {
            textToSpeechButton = new TextToSpeechButton(this, null);
            textToSpeechButton.setImageResource(R.drawable.bg_text_to_speech);
            Toolbar toolbar = (Toolbar) findViewById(R.id.article_toolbar);
            toolbar.addView(textToSpeechButton, new Toolbar.LayoutParams(Gravity.END));
            // This activity is passed for all three arguments. It implements both TTSListener and
            // TextToSpeech.OnInitListener, whose callbacks follow below.
            TTSManager ttsManager = new TTSManager(this, this, this);
            // Observing the lifecycle lets the manager follow the activity's lifecycle events.
            getLifecycle().addObserver(ttsManager);
            textToSpeechButton.init(ttsManager);
        }
        textToSpeechButton.prepareToListen(textToSpeechArticle.getTextList());
    }

    @Override
    public void onInit(int status) {
        // The status is not checked; the button is told the engine is initialised.
        textToSpeechButton.onInit();
    }

    // The speech engine reports from its own thread.

    @Override
    public void onStartTTS(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The index is stored before tracking, so the play event carries it.
                textToSpeechIndex = index;
                textToSpeechButton.onStart();
                trackVoice(VoiceArticleEventParams.PLAY);
            }
        });
    }

    @Override
    public void onPauseTTS(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textToSpeechIndex = index;
                textToSpeechButton.onPause();
                trackVoice(VoiceArticleEventParams.PAUSE);
            }
        });
    }

    @Override
    public void onErrorTTS(final int error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The error does not change the stored index.
                textToSpeechButton.onError(error);
                trackVoice(VoiceArticleEventParams.ERROR);
            }
        });
    }

    @Override
    public void onFinishedTTS() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textToSpeechButton.onFinished();
                trackVoice(VoiceArticleEventParams.FINISHED);
            }
        });
    }

    private void trackVoice(@VoiceArticleEventParams.Value String value) {
        MultiTracker.getInstance().send(new VoiceArticleEvent(value, articleId, textToSpeechIndex));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Media in the sticky panel stops while the screen is not in front.
        mediaView.pause();
    }

    @Override
    protected void loadBundleExtras(@NonNull Bundle bundle) {
        // Reads the keys that saveBundleExtra writes.
        articleId = bundle.getString(ARTICLE_ID);
        coverSection = bundle.getParcelable(COVER_SECTION);
    }

    @Override
    protected void saveBundleExtra(@NonNull Bundle outState) {
        outState.putString(ARTICLE_ID, articleId);
        outState.putParcelable(COVER_SECTION, coverSection);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and only closes the screen when there is none
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
