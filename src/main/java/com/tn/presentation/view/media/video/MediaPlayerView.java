/*
 * A FrameLayout that stacks a coloured background, a still image with a play icon, a controls
 * overlay, a texture view and a progress spinner for one MediaWrapper. The host sets the click
 * listener and the wrapper, then calls one init*Mode method, then prepareMedia and play.
 * prepareBase creates a fresh MediaController that calls back into this view. The callbacks move
 * the view through icon fade-out, spinner, texture fade-in and controls, or into the error view.
 * reset releases the controller and restores the still image. mPlaceType comes from the XML
 * attribute and is read by most steps, which pick layout and behaviour from it.
 */
package com.tn.presentation.view.media.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tn.R;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.util.mediacontroller.MediaController;
import com.tn.presentation.util.videocontroller.MediaControllerCapsule;
import com.tn.presentation.videoplayer.VideoPlayerActivity;
import com.tn.presentation.view.ComposedTextureView;
import com.tn.presentation.view.PlaceType;
import com.tn.presentation.view.media.MediaFixImageView;
import com.tn.presentation.view.videoPlayer.MediaControllersView;
import com.tn.repository.model.media.MediaAudio;
import com.tn.repository.model.media.MediaGif;
import com.tn.repository.model.media.MediaLive;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.media.MediaVideo;
import com.tn.repository.model.media.MediaWrapper;

import timber.log.Timber;

public class MediaPlayerView extends FrameLayout implements MediaController.Listener,
        MediaControllerCapsule, Animation.AnimationListener {
    /**
     * Milliseconds for the texture view fade-in started by onPlaybackStart; its end triggers
     * onAnimationEnd.
     */
    private static final int DURATION_ANIM = 1000;
    /**
     * Milliseconds for the play icon fade-out started when stream preparation begins.
     */
    private static final int DURATION_ANIM_FADE_IN_OUT = 600;
    private View videoBackground;
    private MediaWrapper mediaWrapper;
    private ProgressBar loadingView;
    private MediaFixImageView mediaFixImageView;
    private PlaceType mPlaceType;
    private ComposedTextureView composedTextureView;
    /**
     * Null until prepareBase and null again after reset; the query methods answer false or 0 while
     * it is null.
     */
    protected MediaController mediaController;
    private AlphaAnimation alphaAnimation;
    private MediaClickListener mediaClickListener;
    protected MediaControllersView mediaControllersView;
    private MenuInflater mMenuInflater;
    /**
     * Set by onError and cleared by onPlaybackStart; onPlaybackCompleted reads it to decide
     * whether to leave full screen.
     */
    private boolean hasAnError;
    /**
     * True from onPreparingToReset until the next prepareBase; while true, onAnimationEnd leaves
     * the still image and the controls as they are.
     */
    boolean isReseting = false;

    public MediaPlayerView(Context context) {
        super(context);
        init(null);
    }

    public MediaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MediaPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(21)
    public MediaPlayerView(Context context, AttributeSet attrs, int defStyle, int defStyleRe) {
        super(context, attrs, defStyle, defStyleRe);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null && !isInEditMode()) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ViewChangeSize);
            // The integer is used as an index into PlaceType.values(), so the attribute's values
            // must follow the enum's order. -1 means unset and leaves mPlaceType null, as it
            // always is for the Context-only constructor.
            int typeInt = a.getInt(0, -1);
            if (typeInt != -1)
                this.mPlaceType = PlaceType.values()[typeInt];
            a.recycle();
        }
        videoBackground = new View(getContext());
        // -1 is MATCH_PARENT. For ARTICLE and WEBARTICLE the height becomes the screen's smaller
        // side in pixels, so on a 1080-wide screen the background is 1080 tall.
        int heightBackground = -1;
        if (mPlaceType == PlaceType.ARTICLE || mPlaceType == PlaceType.WEBARTICLE)
            heightBackground = AndroidUtils.get_screenMinWidth();
        LayoutParams layoutBackground = new LayoutParams(
                LayoutParams.MATCH_PARENT, heightBackground);
        videoBackground.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.video_player_background));
        // Add order sets the z-order from bottom to top: background, still image, controls,
        // texture view, spinner. prepareBase later lifts the controls above the texture view for
        // VIDEO, AUDIO and LIVE.
        addView(videoBackground, layoutBackground);

        final LayoutParams layoutImage = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutImage.gravity = Gravity.CENTER_VERTICAL;
        mediaFixImageView = new MediaFixImageView(getContext());
        addView(mediaFixImageView, layoutImage);

        final LayoutParams layoutControllers = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mediaControllersView = new MediaControllersView(getContext());
        addView(mediaControllersView, layoutControllers);

        final LayoutParams layoutAvatar = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutAvatar.gravity = Gravity.CENTER_VERTICAL;
        composedTextureView = new ComposedTextureView(getContext());
        addView(composedTextureView, layoutAvatar);

        LayoutParams paramsLoading = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsLoading.gravity = Gravity.CENTER;
        // Inflating against this view with attachToRoot false resolves the layout's attributes
        // without adding it; it is then added with centred params.
        loadingView = (ProgressBar) LayoutInflater.from(getContext()).inflate(R.layout.progress_bar, this, false);
        addView(loadingView, paramsLoading);
    }

    public void setMediaClickListener(MediaClickListener mediaClickListener) {
        this.mediaClickListener = mediaClickListener;
    }

    /**
     * Like the other init*Mode methods, this depends on setMediaWrapper having been called first,
     * because the media type shown by the controls and the GIF aspect rule both read mediaWrapper.
     * Without it the controls fall back to VIDEO.
     */
    public void initGifMode(String sourceFixImage, MenuInflater menuInflater) {
        Timber.d("VideoPlayerView - initGifMode");
        initControllers(mPlaceType, menuInflater);
        initImageMode(sourceFixImage, null);
    }

    /**
     * Live media uses bundled placeholder and icon drawables instead of a URL.
     */
    public void initLiveMode(MenuInflater menuInflater) {
        Timber.d("VideoPlayerView - initLiveMode");
        initControllers(mPlaceType, menuInflater);
        initImageMode(R.drawable.placeholder_live_169, R.drawable.ico_video_content_large);
    }

    public void initVideoMode(String sourceFixImage, MenuInflater menuInflater) {
        initControllers(mPlaceType, menuInflater);
        initImageMode(sourceFixImage, R.drawable.ico_video_content_large);
    }

    public void initAudioMode(String sourceFixImage, MenuInflater menuInflater) {
        initControllers(mPlaceType, menuInflater);
        initImageMode(sourceFixImage, null);
    }

    private void initImageMode(String sourceFixImage, Integer iconRes) {
        initImageMode(sourceFixImage, null, iconRes);
    }

    private void initImageMode(Integer imageRes, Integer iconRes) {
        initImageMode(null, imageRes, iconRes);
    }

    /**
     * imageRes wins over sourceFixImage when both are given. In FULL_SCREEN no still image is
     * loaded and the background is hidden. A GIF in ARTICLE or WEBARTICLE gets a 1:1 texture
     * aspect ratio, which matches the square background set in init.
     */
    private void initImageMode(String sourceFixImage, @Nullable Integer imageRes, Integer iconRes) {
        Timber.d("FLOW VIDEO - 3 - VideoPlayerView Init Image Mode");
        if (mediaWrapper != null && mediaWrapper.getType() == MediaType.GIF) {
            if (mPlaceType == PlaceType.ARTICLE || mPlaceType == PlaceType.WEBARTICLE)
                composedTextureView.getTextureView().setAspectRatio(1f);
        }

        mediaFixImageView.setVisibility(VISIBLE);
        if (mPlaceType != PlaceType.FULL_SCREEN) {
            if (imageRes != null)
                mediaFixImageView.loadAspectRatioImage(imageRes, iconRes);
            else
                mediaFixImageView.loadAspectRatioImage(sourceFixImage, iconRes);
        }
        switch (mPlaceType) {
            case FULL_SCREEN:
                videoBackground.setVisibility(GONE);
                break;
        }
    }

    /**
     * The inflater is kept for updateControllersInCover. The fullscreen click handler is attached
     * only if setMediaClickListener ran earlier. That handler resets playback before reporting,
     * which is why the position sent is always 0f.
     */
    public void initControllers(PlaceType placeType, MenuInflater menuInflater) {
        mMenuInflater = menuInflater;
        if (mediaClickListener != null) {
            mediaControllersView.setFullScreenClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    reset();
                    mediaClickListener.onFullscreenClick(mediaWrapper, 0f);
                }
            });
        }
        mediaControllersView.initControl(this, mediaWrapper != null ? mediaWrapper.getType() : MediaType.VIDEO, placeType, menuInflater);
        Timber.d("VideoPlayerView - initControllers %s", mPlaceType.name());
    }

    /**
     * Shows the texture view and fades the play icon out. When that fade ends, its listener hides
     * the icon and shows the spinner until onStreamPrepared or onReady hides it.
     */
    @Override
    public void onStreamPrepareStart(MediaController mediaController) {
        Timber.d("VideoPlayerView onStreamPrepareStart");
        composedTextureView.getErrorView().setVisibility(GONE);
        composedTextureView.setVisibility(VISIBLE);
        startAnimFadeOutIcon();
    }

    @Override
    public void onStreamPrepared(MediaController mediaController, long duration) {
        Timber.d("VideoPlayerView onStreamPrepared");
        mediaControllersView.onStreamPrepared(duration);
        loadingView.setVisibility(GONE);
    }

    /**
     * Stopping the icon fade here also detaches its end listener, so the spinner is not turned on
     * after playback has begun. The texture fade-in starts only if none exists or the current one
     * has not started, which avoids restarting it on repeated start callbacks. The time counter
     * runs only for VIDEO and AUDIO.
     */
    @Override
    public void onPlaybackStart(MediaController mediaController) {
        Timber.d("VideoPlayerView onPlaybackStart");
        hasAnError = false;
        if (mPlaceType != PlaceType.FULL_SCREEN)
            stopPlayMediaIndicator();
        if (alphaAnimation == null || !alphaAnimation.hasStarted())
            composedTextureView.startAnimation(createAlphaAnimation());
        switch (mediaWrapper.getType()) {
            case VIDEO:
            case AUDIO:
                mediaControllersView.startCounter();
                break;
        }
    }

    @Override
    public void onAudioMuted(MediaController mediaController) {
    }

    @Override
    public void onAudioUnMuted(MediaController mediaController) {
    }

    @Override
    public void onPlaybackPaused(MediaController mediaController) {
        Timber.d("VideoPlayerView onPlaybackPaused");
    }

    /**
     * Returns the view to its still-image state and releases the controller. In FULL_SCREEN the
     * context must be a VideoPlayerActivity; a normal finish closes it, but a finish after an
     * error keeps the error view on screen.
     */
    @Override
    public void onPlaybackCompleted(MediaController mediaController) {
        Timber.d("VideoPlayerView onPlaybackCompleted");
        mediaFixImageView.setVisibility(VISIBLE);
        composedTextureView.setVisibility(INVISIBLE);
        mediaControllersView.setVisibility(GONE);
        reset();
        if (mPlaceType == PlaceType.FULL_SCREEN && !hasAnError) {
            ((VideoPlayerActivity) getContext()).onBackPressed();
        }
    }

    @Override
    public void onError(MediaController mediaController) {
        Timber.d("VideoPlayerView onError");
        errorBase();
        // Set after errorBase so that a later completion does not close the full-screen screen.
        hasAnError = true;
    }

    /**
     * The error view lives inside the texture view, so the texture view is made visible while the
     * still image, controls and spinner are hidden.
     */
    private void errorBase() {
        Timber.d("VideoPlayerView errorBase");
        stopPlayMediaIndicator();
        mediaFixImageView.setVisibility(GONE);
        mediaControllersView.setVisibility(GONE);
        composedTextureView.setVisibility(VISIBLE);
        composedTextureView.getErrorView().setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        mediaControllersView.onError();
    }

    /**
     * Sets isReseting so that a fade-in ending during teardown does not hide the still image or
     * show the controls again.
     */
    @Override
    public void onPreparingToReset(MediaController mediaController) {
        Timber.d("VideoPlayerView - onPreparingToReset %s", mPlaceType.name());
        isReseting = true;
        showPlaceHolder();
        mediaControllersView.setVisibility(GONE);
        if (mediaFixImageView.getIconImageView() != null)
            mediaFixImageView.getIconImageView().clearAnimation();
    }

    @Override
    public void onBuffering() {
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void onReady() {
        loadingView.setVisibility(GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Runs when the texture fade-in ends. Unless a reset is under way, it hides the still image,
     * or for AUDIO only its icon, keeping the artwork because audio is never bound to the texture
     * view. Controls are then toggled for VIDEO and AUDIO or forced visible for LIVE, except in
     * COVER, INNER and VIDEOS places.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        Timber.d("VideoPlayerView - onAnimationEnd %s", mPlaceType.name());
        if (!isReseting) {
            if (mediaWrapper.getType() != MediaType.AUDIO)
                mediaFixImageView.setVisibility(INVISIBLE);
            else if (mediaFixImageView.getIconImageView() != null)
                mediaFixImageView.getIconImageView().setVisibility(INVISIBLE);
            mediaControllersView.setVisibility(VISIBLE);
        }
        if (mPlaceType != PlaceType.COVER && mPlaceType != PlaceType.INNER && mPlaceType != PlaceType.VIDEOS) {
            switch (mediaWrapper.getType()) {
                case VIDEO:
                case AUDIO:
                    mediaControllersView.showHideControls();
                    break;
                case LIVE:
                    mediaControllersView.showControls();
                    break;
            }
        }
    }

    /**
     * Fill before and after hold alpha at 0 until the fade starts and at 1 once it ends. The
     * instance is kept so onPlaybackStart can skip a restart and reset can cancel it.
     */
    private Animation createAlphaAnimation() {
        alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(DURATION_ANIM);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(this);
        return alphaAnimation;
    }

    /**
     * True only for VIDEO or GIF placed in FULL_SCREEN, COVER, ARTICLE or INNER. For example, LIVE
     * in COVER gives false, and so does VIDEO in VIDEOS.
     */
    @Override
    public boolean canAutoPlay() {
        switch (mPlaceType) {
            case FULL_SCREEN:
            case COVER:
            case ARTICLE:
            case INNER:
                switch (mediaWrapper.getType()) {
                    case VIDEO:
                    case GIF:
                        return true;
                }
                break;
        }
        return false;
    }

    public MediaType getMediaType() {
        return mediaWrapper.getType();
    }

    public MediaControllersView getMediaControllersView() {
        return mediaControllersView;
    }

    /**
     * The data object is cast to the class that matches the wrapper's type; any other type yields
     * null. mediaWrapper must be set before this is called.
     */
    @Override
    @Nullable
    public String getMediaUrl() {
        String sourceUrl = null;
        switch (mediaWrapper.getType()) {
            case VIDEO:
                sourceUrl = ((MediaVideo) mediaWrapper.getData()).getUrl();
                break;
            case AUDIO:
                sourceUrl = ((MediaAudio) mediaWrapper.getData()).getUrl();
                break;
            case LIVE:
                sourceUrl = ((MediaLive) mediaWrapper.getData()).getUrl();
                break;
            case GIF:
                sourceUrl = ((MediaGif) mediaWrapper.getData()).getUrl();
                break;
        }
        return sourceUrl;
    }

    @Override
    public long getCurrentMilliseconds() {
        return mediaController != null ? mediaController.getCurrentMilliseconds() : 0;
    }

    @Override
    public boolean isPrepared() {
        Timber.d("VideoPlayerView - isPrepared");
        return mediaController != null && mediaController.isReady();
    }

    @Override
    public boolean isPreparing() {
        Timber.d("VideoPlayerView - isPreparing");
        return mediaController != null && mediaController.isPreparing();
    }

    @Override
    public boolean isPlaying() {
        Timber.d("VideoPlayerView - isPlaying");
        return mediaController != null && mediaController.isPlaying();
    }

    @Override
    public boolean isManualPause() {
        return mediaController != null && mediaController.isManualPause();
    }

    @Override
    public void pause() {
        Timber.d("VideoPlayerView - pause");
        if (mediaController != null)
            mediaController.pause();
    }

    /**
     * AUDIO media is never muted, since sound is all it plays.
     */
    @Override
    public void mute() {
        Timber.d("VideoPlayerView - mute");
        if (mediaController != null && mediaWrapper != null && mediaWrapper.getType() != MediaType.AUDIO)
            mediaController.mute();
    }

    public void updateControllers(MenuInflater menuInflater) {
        Timber.d("VideoPlayerView - mute");
        mediaControllersView.updateControllers(this, mediaWrapper.getType(), mPlaceType, menuInflater);
    }

    /**
     * A COVER view whose controller is still preparing is muted before play is requested.
     */
    private void muteOnPlayInCover() {
        Timber.d("VideoPlayerView - muteOnPlayInCover - isPrepared = %s, isPreparing = %s, isPlaying = %s", isPrepared(), isPreparing(), isPlaying());
        if (isPreparing()) {
            if (mPlaceType != null && mPlaceType == PlaceType.COVER) {
                mute();
            }
        }
    }

    /**
     * Same conditions as muteOnPlayInCover; it refreshes the controls using the inflater stored by
     * initControllers.
     */
    private void updateControllersInCover() {
        Timber.d("VideoPlayerView - muteOnPlayInCover - isPrepared = %s, isPreparing = %s, isPlaying = %s", isPrepared(), isPreparing(), isPlaying());
        if (isPreparing()) {
            if (mPlaceType != null && mPlaceType == PlaceType.COVER) {
                updateControllers(mMenuInflater);
            }
        }
    }

    /**
     * The cover checks run before requestPlay, while isPreparing still reflects the state before
     * play. With no controller, only those checks run and nothing plays.
     */
    @Override
    public void play() {
        muteOnPlayInCover();
        updateControllersInCover();
        Timber.d("VideoPlayerView - play");
        if (mediaController != null)
            mediaController.requestPlay();
    }

    /**
     * Acts only when the controller is neither ready nor preparing, so a second tap during
     * preparation does nothing. The listener hears about the play after the request has been made.
     */
    public void prepareManualPlay() {
        if (!isPrepared() && !isPreparing()) {
            prepareMedia();
            play();
            if (mediaClickListener != null)
                mediaClickListener.onPlayClick(this);
        }
    }

    public void hideLoadingView() {
        if (loadingView != null)
            loadingView.setVisibility(GONE);
    }

    /**
     * LIVE starts playing straight away; the other types wait for the caller to call play.
     */
    @Override
    public void prepareMedia() {
        prepareBase(getMediaUrl());
        if (mediaWrapper.getType() == MediaType.LIVE)
            play();
    }

    /**
     * Each call builds a new controller and clears isReseting. AUDIO is not bound to the texture
     * view. VIDEO and AUDIO lift the controls and start their handler, LIVE only lifts them, and
     * GIF does neither.
     */
    private void prepareBase(String sourceUrl) {
        isReseting = false;
        mediaController = new MediaController();
        mediaController.addListener(this);
        if (mediaWrapper.getType() != MediaType.AUDIO)
            mediaController.setTextureView(composedTextureView.getTextureView());
        switch (mediaWrapper.getType()) {
            case VIDEO:
                bringChildToFront(mediaControllersView);
                mediaControllersView.initHandler();
                mediaController.setVideoSource(sourceUrl);
                break;
            case AUDIO:
                bringChildToFront(mediaControllersView);
                mediaControllersView.initHandler();
                mediaController.setAudioSource(sourceUrl);
                break;
            case LIVE:
                bringChildToFront(mediaControllersView);
                mediaController.setVideoSource(sourceUrl);
                break;
            case GIF:
                mediaController.setGifSource(sourceUrl);
                break;
        }
        mediaControllersView.setMediaController(mediaController);
    }

    public void showPlaceHolder() {
        mediaFixImageView.setVisibility(VISIBLE);
    }

    public void setMediaWrapper(MediaWrapper mediaWrapper) {
        this.mediaWrapper = mediaWrapper;
    }

    /**
     * If the icon is already fading, no new fade starts; in FULL_SCREEN that check is skipped and
     * a new fade is always built. The fade starts only when an icon view exists.
     */
    private void startAnimFadeOutIcon() {
        Animation animation = null;
        if (mPlaceType != PlaceType.FULL_SCREEN && mediaFixImageView.getIconImageView() != null)
            animation = mediaFixImageView.getIconImageView().getAnimation();
        if (animation == null || !animation.hasStarted()) {
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(DURATION_ANIM_FADE_IN_OUT);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Timber.d("VideoPlayerView - startAnimFadeOutIcon onAnimationEnd");
                    mediaFixImageView.getIconImageView().setVisibility(INVISIBLE);
                    loadingView.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            if (mediaFixImageView.getIconImageView() != null)
                mediaFixImageView.getIconImageView().startAnimation(anim);
        }
    }

    /**
     * Removing the listener before clearing keeps the fade's end callback, which shows the
     * spinner, from running.
     */
    private void stopPlayMediaIndicator() {
        if (mediaFixImageView.getIconImageView() != null) {
            Animation iconAnimation = mediaFixImageView.getIconImageView().getAnimation();
            if (iconAnimation != null)
                iconAnimation.setAnimationListener(null);
            Timber.d("VideoPlayerView - stopPlayMediaIndicator");
            mediaFixImageView.getIconImageView().clearAnimation();
            mediaFixImageView.getIconImageView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Releases playback whenever the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    /**
     * Listeners are cleared before the controller is reset, so its teardown no longer reaches this
     * view. Cancelling the fade-in happens before the still image and icon are made visible again,
     * so anything its end callback hides is restored afterwards.
     */
    @Override
    public void reset() {
        Timber.d("VideoPlayerView - reset %s", mPlaceType.name());
        composedTextureView.getTextureView().clearAnimation();
        composedTextureView.setVisibility(GONE);
        if (mediaController != null) {
            mediaController.clearAllListeners();
            mediaController.reset();
            mediaController = null;
        }
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
            alphaAnimation = null;
        }
        loadingView.setVisibility(GONE);
        mediaFixImageView.setVisibility(VISIBLE);
        if (mediaFixImageView.getIconImageView() != null)
            mediaFixImageView.getIconImageView().setVisibility(VISIBLE);
        mediaControllersView.doReset();
    }

    public ProgressBar getLoadingView() {
        return loadingView;
    }

    /**
     * onPlayClick comes from prepareManualPlay; onFullscreenClick comes from the fullscreen
     * button, after a reset, with position 0f.
     */
    public interface MediaClickListener {
        void onPlayClick(MediaControllerCapsule mediaControllerCapsule);

        void onFullscreenClick(MediaWrapper mediaWrapper, float playPosition);
    }
}
