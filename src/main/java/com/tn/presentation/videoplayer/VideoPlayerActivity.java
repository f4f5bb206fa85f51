/*
 * Plays one media item full screen, taking a MediaWrapper from the launch intent or from saved
 * state, and hands playback to a Cast device once a session connects. onCreate sets the window
 * flags and computes a 16:9 player size. onResume sets up the MediaPlayerView in live or video
 * mode each time the screen returns, and onPause resets it. Orientation changes go through
 * onConfigurationChanged, which switches fullscreen and the navigation bar and resizes the player.
 * On a Cast connection the media is translated; the translated MediaInfo is loaded remotely, and
 * onStartPlaying tracks the event and moves to the Chromecast screen.
 */
package com.tn.presentation.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ellebex.multitracker.MultiTracker;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.presentation.chromecast.ChromeCastManager;
import com.tn.presentation.navigation.NavigationController;
import com.tn.presentation.tracking.TrackUtil;
import com.tn.presentation.tracking.type.event.chromecast.ChromeCastEventStreamingStarted;
import com.tn.presentation.tracking.type.event.chromecast.ChromeCastEvents;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.util.videocontroller.MediaControllerCapsule;
import com.tn.presentation.view.media.video.MediaPlayerView;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaWrapper;

import timber.log.Timber;

public class VideoPlayerActivity extends TNBaseActivity {

    /**
     * Key used both for the intent extra and for the saved-state bundle entry that hold the
     * MediaWrapper.
     */
    public static final String MEDIA_WRAPPER = "media_wrapper";
    public static final String MEDIA_TYPE = "media_type";
    public static final String VIDEO_URL = "video_url";
    public static final String LIVE_AVAILABLE = "service_url";
    /**
     * Width-to-height ratio 16:9 (about 1.778), used to fit the player box to the screen in
     * calculateScreenSizeMedia.
     */
    private static final float ASPECT_RATIO_DEFAULT = 16f/9f;

    private MediaWrapper mediaWrapper;
    protected MediaPlayerView mediaPlayerView;
    protected MediaPlayerView.MediaClickListener onClickFullScreenButtonListener;

    /**
     * Player box size in pixels, computed once in onCreate; it stays 0 when the screen is exactly
     * 16:9, and the resize methods then leave the view alone.
     */
    private int mediaScreenWidth = 0;
    private int mediaScreenHeight = 0;


    /**
     * Public entry point for building the intent that opens this screen for a given MediaWrapper.
     */
    public static Intent getVideoNavigationIntent(Context context, MediaWrapper mediaWrapper) {
        return getNavigationIntent(context, mediaWrapper);
    }

    private static Intent getNavigationIntent(Context context, MediaWrapper mediaWrapper) {
        Intent intent = new Intent();
        intent.setClass(context, VideoPlayerActivity.class);
        intent.putExtra(MEDIA_WRAPPER, mediaWrapper);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The intent value is read first so that restoreData can replace it with the saved copy
        // after the activity is recreated.
        mediaWrapper = getIntent().getParcelableExtra(MEDIA_WRAPPER);

        restoreData(savedInstanceState);

        // Live streams are locked to landscape whatever the device is held at.
        if (isLive()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Window features must be requested before setContentView, so fullscreen is chosen here
        // from live mode or the current orientation.
        if (isLive() || this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            AndroidUtils.hideNavigationBar(this.getWindow());
        }

        setContentView(R.layout.media_fullscreen);
        getAppComponent().inject(this);

        mediaPlayerView = (MediaPlayerView) findViewById(R.id.mediaPlayerFullscreenView);

        // Must run before resizeLandscapePlayer, which only reads the size stored here.
        calculateScreenSizeMedia();

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resizeLandscapePlayer();
        }

        // The fullscreen button closes this screen and returns to the caller; play clicks are
        // ignored.
        onClickFullScreenButtonListener = new MediaPlayerView.MediaClickListener() {
            @Override public void onPlayClick(MediaControllerCapsule mediaControllerCapsule) {
            }

            @Override public void onFullscreenClick(MediaWrapper mediaWrapper, float ratio) {
                finish();
            }
        };

        // The player's own toolbar becomes the action bar, so onCreateOptionsMenu puts the cast
        // button inside the player controls.
        setSupportActionBar(mediaPlayerView.getMediaControllersView().getToolbarView());
    }

    @Override protected boolean isChromeCastEnabled() {
        return true;
    }

    /**
     * Loads the translated media remotely only while the activity is alive and the player is
     * visible, starting from the local playback position in milliseconds.
     */
    @Override public void onTranslateSuccess(MediaInfo mediaInfo) {
        if (!isFinishing() && mediaPlayerView.isShown()) {
            final ChromeCastManager chromeCastManager = ChromeCastManager.getInstance(this);
            if (chromeCastManager != null) {
                chromeCastManager.loadRemote(mediaInfo, mediaPlayerView.getCurrentMilliseconds());
            }
        }
    }

    @Override public void onSessionConnected() {
        super.onSessionConnected();
        // Translates the current media as soon as a Cast session connects, so casting can take
        // over from local playback.
        getMediaTranslator().translate(mediaWrapper);
    }

    @Override public void onStartPlaying(MediaInfo mediaInfo) {
        ChromeCastEvents.Type type = ChromeCastEvents.Type.VIDEO;

        // Streams that report the live stream type are tracked as LIVE; all others count as VIDEO.
        if (mediaInfo.getStreamType() == MediaInfo.STREAM_TYPE_LIVE)
        {
            type = ChromeCastEvents.Type.LIVE;
        }
        // The event goes only to the first Firebase key and the first Answers key returned by
        // TrackUtil.
        String[] service = {TrackUtil.fireBaseKey()[0], TrackUtil.answersKey()[0]};
        MultiTracker.getInstance().send(new ChromeCastEventStreamingStarted(type, ChromeCastEvents.WhereIsCall.FULL_SCREEN), service);
        // This screen closes before the Chromecast activity starts, so back navigation from that
        // screen skips this player.
        finish();
        NavigationController.startChromecastActivity(VideoPlayerActivity.this);
        Timber.d("ChromecastEvents - onStartPlaying - VideoPlayerActivity type = %s", type);
    }

    /**
     * Works with the short side as width and the long side as height. With 1080 x 1800: limit =
     * 1080 x 16/9 = 1920, 1800 < 1920, so width = (int)(1800 / 1.778) = 1012 and height = 1800.
     * With 1080 x 2160: 2160 > 1920 gives 1080 x 1920. With 1080 x 1920 neither branch runs and
     * both stay 0.
     */
    private void calculateScreenSizeMedia() {
        float screenHeight = AndroidUtils.get_screenMaxHeight();
        float screenWidth = AndroidUtils.get_screenMinWidth();
        float limitHeight = screenWidth * ASPECT_RATIO_DEFAULT;

        if (screenHeight < limitHeight) // device with a height less than regular
        {
            mediaScreenWidth = (int) (screenHeight / ASPECT_RATIO_DEFAULT) ;
            mediaScreenHeight = (int) screenHeight;
        } else if (screenHeight > limitHeight) {
            mediaScreenWidth = (int) screenWidth;
            mediaScreenHeight = (int) limitHeight;
        }
    }

    private boolean isLive() {
        // Reads the current mediaWrapper, so it can only be used once onCreate has loaded it.
        return  mediaWrapper.getType() == MediaType.LIVE;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The cast button is added only when a Chromecast instance is available; true is still
        // returned so the menu is shown.
        if (ChromeCastManager.instanceAvailable) {
            getMenuInflater().inflate(R.menu.tn_player_menu, menu);
            CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.chrome_cast_menu_item);
        }
        return true;
    }

    @Override protected void onResume() {
        super.onResume();
        // The view is hidden while it is set up again and shown once set-up is done.
        mediaPlayerView.setVisibility(View.GONE);
        // The listener and media are set again on every resume because onPause resets the view.
        mediaPlayerView.setMediaClickListener(onClickFullScreenButtonListener);
        mediaPlayerView.setMediaWrapper(mediaWrapper);
        if (isLive()) {
            // Live media starts preparing right away; other video is prepared for manual play,
            // with no preview image.
            mediaPlayerView.initLiveMode(getMenuInflater());
            mediaPlayerView.prepareMedia();
        } else {
            mediaPlayerView.initVideoMode(null, getMenuInflater());
            mediaPlayerView.prepareManualPlay();
        }
        mediaPlayerView.setVisibility(View.VISIBLE);
    }

    @Override protected void onPause() {
        super.onPause();
        // Resets the player whenever the screen leaves the foreground; onResume builds it again.
        mediaPlayerView.reset();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the intent extra, so restoreData can read it back.
        outState.putParcelable(MEDIA_WRAPPER, mediaWrapper);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has already restored from this bundle; this reads the same value again after
        // onStart.
        restoreData(savedInstanceState);
    }

    private void restoreData(Bundle savedInstanceState) {
        // The bundle is null on first launch, so the intent value is kept.
        if (savedInstanceState != null) {
            mediaWrapper = savedInstanceState.getParcelable(MEDIA_WRAPPER);
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigurationChangedIntern(this, newConfig);
    }

    @Override public void finish() {
        super.finish();
        // Passing 0 and 0 turns off the exit animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Landscape clears the forced non-fullscreen flag, sets fullscreen, hides the navigation bar
     * and applies the 16:9 size. Portrait does the reverse and fills the screen. Any other
     * orientation value changes nothing.
     */
    private void onConfigurationChangedIntern(Activity activity, Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            AndroidUtils.hideNavigationBar(this.getWindow());
            resizeLandscapePlayer();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            AndroidUtils.showNavigationBar(this.getWindow());
            resizePortraitPlayer();
        }
    }

    /**
     * The short-side width becomes the view height and the long side its width. For 1080 x 1920
     * the view becomes 1920 wide and 1080 tall, which is landscape.
     */
    private void resizeLandscapePlayer() {
        resizePlayer(mediaScreenWidth, mediaScreenHeight);
    }

    private void resizePortraitPlayer() {
        // Skipped when no 16:9 size was computed (the screen is exactly 16:9). Otherwise the view
        // gets the long side as height and the short side as width, filling a portrait screen.
        if (mediaScreenWidth != 0 && mediaScreenHeight != 0)
        {
            resizePlayer(AndroidUtils.get_screenMaxHeight(), AndroidUtils.get_screenMinWidth());
        }
    }

    /**
     * Writes the view's layout params in place; if either value is 0 it keeps its previous size.
     */
    private void resizePlayer(int height, int width) {
        if (height != 0 && width != 0) {
            mediaPlayerView.getLayoutParams().height = height;
            mediaPlayerView.getLayoutParams().width = width;
        }
    }
}
