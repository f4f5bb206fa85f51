/*
 * Full-screen cast controller. onCreate creates a UIMediaController and stores it on the shared
 * ChromeCastManager. bindCastViews reads it back and binds the seek bar, play/pause toggle,
 * progress bar and time labels to it, so the Cast SDK drives them. If the session already has
 * media, onCreate passes it to onStartPlaying, which picks LIVE or VIDEO from the stream type and
 * sets up the controls. onDestroy disposes the controller and clears it from the manager.
 */
package com.tn.presentation.chromecast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.tn.R;
import com.tn.presentation.base.TNBaseActivity;
import com.tn.presentation.view.PlaceType;
import com.tn.presentation.view.media.MediaFixImageView;
import com.tn.presentation.view.videoPlayer.MediaControllersView;
import com.tn.presentation.view.videoPlayer.VideoPlayButton;
import com.tn.presentation.view.videoPlayer.VideoTimeView;
import com.tn.repository.model.media.MediaType;

public class ChromeCastDefaultActivity extends TNBaseActivity {

    @BindView(R.id.chrome_cast_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.chrome_cast_image)
    MediaFixImageView mediaFixImageView;
    @BindView(R.id.chrome_cast_controllers)
    MediaControllersView mediaControllersView;

    /**
     * The navigation intent carries no extras; mediaType is set from the session's media in
     * onStartPlaying, the others only from saved state.
     */
    protected String videoUrl;
    protected String liveAvailable;
    protected MediaType mediaType;

    private UIMediaController uiMediaController;


    public enum PlaybackState {
        PLAYING,
        PAUSED,
        BUFFERING,
        IDLE
    }

    /**
     * No extras are added; the activity shows the media of the current cast session.
     */
    public static Intent getNavigationIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChromeCastDefaultActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores only from saved state; a fresh launch leaves these fields null.
        restoreData(savedInstanceState);

        setContentView(R.layout.chromecast_activity);

        getAppComponent().inject(this);

        ButterKnife.bind(this);

        // mediaControllersView is assigned by ButterKnife.bind, so this call must come after it.
        setSupportActionBar(mediaControllersView.getToolbarView());

        ChromeCastManager chromeCastManager = ChromeCastManager.getInstance(this);
        // getInstance returns null when the manager cannot be created; then no controller exists
        // and all cast binding is skipped.
        if (chromeCastManager != null) {
            uiMediaController = new UIMediaController(this);
            chromeCastManager.setUIMediaController(uiMediaController);
        }

        // Must follow setUIMediaController, since it takes the controller from the manager rather
        // than the field.
        bindCastViews();

        // The screen opens on the media the session is already playing.
        if (chromeCastManager != null && chromeCastManager.hasMediaSession()) {
            onStartPlaying(CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession().getRemoteMediaClient().getMediaInfo());
        }
    }

    private void restoreData(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            mediaType = (MediaType) savedInstanceState.getSerializable("media_type");

            liveAvailable = savedInstanceState.getString("service_url");
            videoUrl = savedInstanceState.getString("video_url");
        }
    }


    private void bindCastViews() {
        mediaControllersView.setKeepControls(true);
        // Controls stay visible and are left to the SDK bindings below rather than updated by the
        // view itself.
        mediaControllersView.setUpdateControlsEnabled(false);

        VideoPlayButton videoPlayButton = mediaControllersView.getPlayButton();
        VideoTimeView videoTimeView = mediaControllersView.getVideoTimeView();
        ChromeCastManager chromeCastManager = ChromeCastManager.getInstance(this);
        if (chromeCastManager != null) {
            UIMediaController uiMediaController = chromeCastManager.getUIMediaController();
            uiMediaController.bindSeekBar(mediaControllersView.getSeekBar());
            // The progress bar serves as the loading view; the final true hides the toggle while
            // loading.
            uiMediaController.bindImageViewToPlayPauseToggle(videoPlayButton,
                    ContextCompat.getDrawable(this, videoPlayButton.getPlayDrawable()),
                    ContextCompat.getDrawable(this, videoPlayButton.getPauseDrawable()),
                    null,
                    progressBar,
                    true);
            uiMediaController.bindTextViewToStreamDuration(videoTimeView.getEndTime());
            // The true flag shows the seek bar's position while the user drags it.
            uiMediaController.bindTextViewToStreamPosition(videoTimeView.getCurrentTime(), true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.tn_player_menu, menu);
        // Puts the Cast route button into the menu item so the user can switch or stop the cast
        // from this screen.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.chrome_cast_menu_item);
        return true;
    }

    @Override
    public void onStartPlaying(MediaInfo mediaInfo) {
        super.onStartPlaying(mediaInfo);
        mediaControllersView.setAlpha(1f);
        // Example: STREAM_TYPE_LIVE gives LIVE; buffered or any other type gives VIDEO.
        mediaType = mediaInfo.getStreamType() == MediaInfo.STREAM_TYPE_LIVE ? MediaType.LIVE : MediaType.VIDEO;
        mediaControllersView.initControl(mediaType, PlaceType.CHROME_CAST, getMenuInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing releases the SDK bindings to this activity's views.
        if (uiMediaController != null) {
            uiMediaController.dispose();
            uiMediaController = null;
        }

        ChromeCastManager chromeCastManager = ChromeCastManager.getInstance(this);
        if (chromeCastManager != null) {
            // Clears the manager's reference so it no longer holds the disposed controller.
            chromeCastManager.setUIMediaController(null);
        }
    }
}
