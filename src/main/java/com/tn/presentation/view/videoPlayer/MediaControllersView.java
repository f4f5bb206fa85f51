/*
 * Shows a fading overlay of playback controls over a media player and drives it through a
 * MediaController supplied from outside. initControl picks which controls appear from the media
 * type and place type. onStreamPrepared then wires seeking and tap handling once the duration is
 * known. A nested Handler holding only a weak reference to the view runs three message loops: a
 * seek-bar refresh, a delayed hide and a cover countdown. Show and hide animate the view's alpha,
 * and their start callbacks flip isShowingControls and enable or disable the child controls; the
 * handler is dropped on detach, error or reset and recreated by show or a play click.
 */
package com.tn.presentation.view.videoPlayer;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.tn.R;
import com.tn.presentation.app.App;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.util.mediacontroller.MediaController;
import com.tn.presentation.view.ImageButtonCheckable;
import com.tn.presentation.view.PlaceType;
import com.tn.presentation.view.media.video.MediaPlayerView;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.prefs.BooleanPreference;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

import timber.log.Timber;

public class MediaControllersView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Message codes switched on in MediaPlayerHandler.handleMessage; together with CONTROL_HIDE
     * and SEEK_BAR they must stay distinct.
     */
    private static final int MSG_UPDATE_TIMER = 0;
    /**
     * Milliseconds before a shown overlay hides itself again.
     */
    private static final int DEFAULT_TIME_HIDE = 3000;
    private static final int ANIM_SHOW_HIDE_DURATION = 300;
    /**
     * Interval in milliseconds between countdown refreshes on the cover.
     */
    private static final long TIMER_UPDATE_DELAY = 500;

    /**
     * Stream length in milliseconds; zero or less leaves the seek bar at 0 in updateProgress.
     */
    private long mDuration = 0;
    /**
     * Position restored by onStreamPrepared when it is nonzero.
     */
    private int millisecondsSaved = 0;
    private int mCurrentBufferPercentage = 0;
    /**
     * When true, hide() returns at once so the overlay stays visible; initControl sets it for LIVE
     * on COVER and FULL_SCREEN.
     */
    private boolean keepControls = false;
    private static final int CONTROL_HIDE = 1;
    private static final int SEEK_BAR = 2;

    @BindView(R.id.chrome_cast_menu)
    Toolbar toolbarMenu;
    @BindView(R.id.time_and_seek_bar)
    LinearLayout timeSeekBarControl;
    @BindView(R.id.video_seek_bar)
    SeekBar seekBar;
    @BindView(R.id.video_play_button)
    VideoPlayButton playButton;
    @BindView(R.id.live_image)
    ImageView live_image;

    @BindView(R.id.video_time_view)
    VideoTimeView videoTimeView;

    private BooleanPreference autoPlayPreference;

    @BindView(R.id.buttons_panel)
    LinearLayout buttonsPanel;

    /**
     * Set when a show or hide animation starts, not when it ends.
     */
    private boolean isShowingControls;
    private MediaType mMediaType;
    private AppCompatTextView counterView;
    /**
     * True while the user drags the seek bar, between onStartTrackingTouch and
     * onStopTrackingTouch.
     */
    private boolean mTouch;
    /**
     * Gates every start of the SEEK_BAR refresh loop; toggled by setUpdateControlsEnabled.
     */
    private boolean mUpdateProgress;
    private MediaController mediaController;
    private PlaceType mPlaceType;
    /**
     * Backing buffer of mFormatter; stringForTime empties it before each format so only the newest
     * text is returned.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    private MediaPlayerView mMediaPlayerView;
    private ImageButtonCheckable muteButton;
    private ImageButtonCheckable fullScreenButton;
    private ImageButtonCheckable exitFullScreenButton;

    /**
     * Must be set before initControl, otherwise no full-screen buttons are added.
     */
    private OnClickListener fullScreenClickListener;
    /**
     * Becomes null after cleanUpHandler, so callers check it or recreate it.
     */
    private MediaPlayerHandler mediaPlayerHandler = new MediaPlayerHandler(this);
    /**
     * For AUDIO, the first tap on the overlay prepares playback instead of toggling the controls.
     */
    private boolean firstplayDone;


    public MediaControllersView(Context context) {
        super(context);
        init();
    }

    public MediaControllersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaControllersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MediaControllersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the layout into this view and binds the fields. Alpha starts at 0 so the first
     * showBase fades the controls in.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.video_controllers_view, this, true);
        ButterKnife.bind(this);

        setAlpha(0f);
        mUpdateProgress = true;
        toolbarMenu.setTitle("");

        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    }

    public void initControl(MediaType mediaType, PlaceType placeType, MenuInflater menuInflater) {
        initControl(null, mediaType, placeType, menuInflater);
    }

    /**
     * Throws when placeType is null. clearUI runs first so repeated calls do not stack counters or
     * buttons. Combinations not listed below, such as LIVE with INNER, only clear the UI.
     */
    public void initControl(@Nullable MediaPlayerView mediaPlayerView, MediaType mediaType, PlaceType placeType, MenuInflater menuInflater) {
        if (placeType == null) {
            throw new NullPointerException("mPlaceType can not be null, initControl need a correct enum of PlaceType");
        }

        mMediaPlayerView = mediaPlayerView;
        mPlaceType = placeType;
        mMediaType = mediaType;
        clearUI();

        // Example: VIDEO with INNER gets mute, counter and full-screen buttons plus the time and
        // seek bar; LIVE never shows the time and seek bar.
        switch (mMediaType) {
            case VIDEO:
                addMuteButton();
                switch (mPlaceType) {
                    case COVER:
                        showCounterView();
                        break;
                    case ARTICLE:
                    case WEBARTICLE:
                        addFullScreenButton();
                        timeSeekBarControl.setVisibility(View.VISIBLE);
                        break;
                    case INNER:
                        showCounterView();
                        addFullScreenButton();
                        timeSeekBarControl.setVisibility(View.VISIBLE);
                        break;
                    case FULL_SCREEN:
                        timeSeekBarControl.setVisibility(View.VISIBLE);
                        addExitFullScreenButton();
                        break;
                    case CHROME_CAST:
                        timeSeekBarControl.setVisibility(View.VISIBLE);
                        break;
                }
                break;

            case LIVE:
                switch (mPlaceType) {
                    case COVER:
                        keepControls = true;
                        break;
                    case ARTICLE:
                    case WEBARTICLE:
                        addMuteButton();
                        addFullScreenButton();
                        break;
                    case FULL_SCREEN:
                        keepControls = true;
                        addMuteButton();
                        addExitFullScreenButton();
                        break;
                }
                break;
            case GIF:
                playButton.setVisibility(View.GONE);
                break;

            case AUDIO:
                playButton.setPlayDrawable(R.drawable.ico_video_content_large);
                timeSeekBarControl.setVisibility(View.VISIBLE);
                showCounterView();
                break;


        }
        // The preference is loaded before setEnabledListener because that method reads it.
        initAutoPlayPreference();
        setEnabledListener();
    }

    /**
     * Rebuilds the controls and, for LIVE with autoplay on, shows the live badge that clearUI has
     * just hidden.
     */
    public void updateControllers(@Nullable MediaPlayerView mediaPlayerView, MediaType mediaType, PlaceType placeType, MenuInflater menuInflater){
        initControl(mediaPlayerView, mediaType, placeType, menuInflater);
        initAutoPlayPreference();
        if(autoPlayPreference.get() && mediaType.equals(MediaType.LIVE)){
            live_image.setVisibility(VISIBLE);
        }
    }

    public void initAutoPlayPreference(){
        // Reads the autoplay flag through the app's preference helper.
        autoPlayPreference = App.get(getContext()).getPrefHelper().getBooleanPreference("pref_key_auto_play_v2");
    }

    /**
     * Makes the whole overlay tappable only in ARTICLE, INNER or WEBARTICLE when autoplay is off
     * or the media is audio, and only with a player view. onClick can then start playback
     * manually.
     */
    private void setEnabledListener() {
        if (mPlaceType == PlaceType.ARTICLE || mPlaceType == PlaceType.INNER || mPlaceType == PlaceType.WEBARTICLE) {

            if (!autoPlayPreference.get() || mMediaType == MediaType.AUDIO) {
                if (null != mMediaPlayerView) {
                    setClickable(true);
                    setOnClickListener(this);
                }
            }
        }
    }

    /**
     * indexOfChild returns -1 when the counter is not a child, so a counter from a previous call
     * is removed only once.
     */
    private void clearUI() {
        if (indexOfChild(counterView) > -1) {
            removeView(counterView);
        }

        live_image.setVisibility(GONE);

        buttonsPanel.removeAllViews();
        //remove all buttons from toolbar
        toolbarMenu.getMenu().clear();
    }

    public void updateDuration(long duration) {
        mDuration = duration;
    }

    public void setMillisecondsSaved(int millisecond) {
        millisecondsSaved = millisecond;
    }

    private void addMuteButton() {
        // Inflated without attaching so it can be added to the panel with the params from
        // getMuteParams.
        muteButton = (ImageButtonCheckable) LayoutInflater.from(getContext()).inflate(R.layout.mute_button, this, false);
        muteButton.setImageResource(R.drawable.bg_mute);
        muteButton.setFocusable(false);
        // Checked means sound on, since the listener below unmutes when checked; onStreamPrepared
        // later syncs it with the controller.
        if (mPlaceType == PlaceType.FULL_SCREEN) {
            muteButton.setChecked(true);
        }
        muteButton.setOnCheckedChangeListener(new ImageButtonCheckable.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Toggles before a controller is set change only the button state.
                if (mediaController != null) {
                    if (isChecked) {
                        mediaController.unMute();
                    } else {
                        mediaController.mute();
                    }
                }
            }
        });


        buttonsPanel.addView(muteButton, getMuteParams());
    }

    /**
     * Square button sized from size_mute; extra right and bottom margins apply only on COVER.
     */
    protected ActionMenuView.LayoutParams getMuteParams() {
        int rightMargin = 0;
        int bottomMargin = 0;
        if (mPlaceType == PlaceType.COVER) {
            rightMargin += (int) (getResources().getDimension(R.dimen.mute_right_margin));
            bottomMargin += (int) (getResources().getDimension(R.dimen.mute_bottom_margin));
        }
        ActionMenuView.LayoutParams params = new ActionMenuView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.height = (int) getResources().getDimension(R.dimen.size_mute);
        params.width = (int) getResources().getDimension(R.dimen.size_mute);

        params.setMargins(0, 0, rightMargin, bottomMargin);
        return params;
    }


    private void addFullScreenButton() {
        // Both the enter and exit buttons reuse the same listener, so that listener must tell the
        // two states apart itself.
        if (fullScreenClickListener != null) {
            fullScreenButton = addNewImageButton(R.drawable.ico_full_screen, fullScreenClickListener);
        }
    }

    private void addExitFullScreenButton() {
        if (fullScreenClickListener != null) {
            exitFullScreenButton = addNewImageButton(R.drawable.ico_exit_full_screen, fullScreenClickListener);
        }
    }

    /**
     * Builds the remaining-time text view. The one-argument setTextAppearance exists only from
     * Marshmallow, so older versions use the context form. Color and 14sp size are set after the
     * style so they override it.
     */
    private void showCounterView() {
        counterView = new AppCompatTextView(getContext());
        if (AndroidUtils.isMarshmallow()) {
            counterView.setTextAppearance(R.style.shadowText);
        } else {
            counterView.setTextAppearance(getContext(), R.style.shadowText);
        }
        counterView.setTextColor(ContextCompat.getColor(getContext(), R.color.video_time_text));
        counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        counterView.setVisibility(VISIBLE);
        addView(counterView, getCounterParams());
    }


    /**
     * Places the counter at the parent's bottom, offset by left and bottom margins from resources.
     */
    protected LayoutParams getCounterParams() {
        int bottomMargin = 0;
        bottomMargin += (int) (getResources().getDimension(R.dimen.video_bottom_margin));
        int leftMargin = 0;
        leftMargin += (int) (getResources().getDimension(R.dimen.counter_left_margin));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.setMargins(leftMargin, 0, 0, bottomMargin);
        return params;
    }

    /**
     * Appends a transparent square button to the panel, so button order follows the call order in
     * initControl.
     */
    private ImageButtonCheckable addNewImageButton(int resID, OnClickListener clickListener) {
        // Now we can create button add it to right view and attach listener
        if (null == buttonsPanel) {
            throw new NullPointerException("buttonsPanel can not be null when add a new image Button to it");
        }
        ImageButtonCheckable imageButton = new ImageButtonCheckable(getContext());
        imageButton.setBackgroundColor(Color.TRANSPARENT);
        imageButton.setImageResource(resID);
        ActionMenuView.LayoutParams params = new ActionMenuView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.height = (int) getResources().getDimension(R.dimen.size_mute);
        params.width = (int) getResources().getDimension(R.dimen.size_mute);
        imageButton.setLayoutParams(params);
        imageButton.setOnClickListener(clickListener);
        buttonsPanel.addView(imageButton);
        return imageButton;
    }

    /**
     * The play listener is attached here but stays unclickable and the seek bar disabled until a
     * show animation enables the controls.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        playButton.setOnClickListener(onClickPlayButtonListener);
        playButton.setClickable(false);
        seekBar.setEnabled(false);
    }

    /**
     * A timeout of 0 keeps the controls up until hidden explicitly. A nonzero timeout replaces any
     * pending hide, restarting the timer: taps at t and t+2s hide at t+5s.
     */
    private void show(int timeout) {
        Timber.d("MediaControllerView - Show");

        if (mediaPlayerHandler == null) {
            mediaPlayerHandler = new MediaPlayerHandler(this);
        }

        showBase();
        if (timeout != 0) {
            Timber.d("MediaControllerView - timeout %s", timeout);
            mediaPlayerHandler.removeMessages(CONTROL_HIDE);
            mediaPlayerHandler.sendEmptyMessageDelayed(CONTROL_HIDE, timeout);
        }
    }

    /**
     * Syncs the play icon, then fades alpha to 1 over 300 ms. View.animate returns the same
     * animator for a view, so this listener replaces the one set by hide.
     */
    private void showBase() {
        if (mediaController != null) {
            playButton.updatePlaying(mediaController.isPlaying());
        }
        Timber.d("MediaControllersView showBase");
        ViewPropertyAnimator animator = animate();
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isShowingControls = true;
                // On COVER the controls are shown but stay disabled and the seek loop is not
                // started.
                if (mPlaceType != PlaceType.COVER) {
                    if (mediaPlayerHandler != null && mUpdateProgress) mediaPlayerHandler.sendEmptyMessage(SEEK_BAR);
                    enabledControls(true);

                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(ANIM_SHOW_HIDE_DURATION).alpha(1);
    }

    /**
     * Null checks are needed because each button exists only for some media and place
     * combinations.
     */
    private void enabledControls(boolean enable) {
        Timber.d("MediaControllersView enabledControls %s", enable);
        playButton.setClickable(enable);
        seekBar.setEnabled(enable);
        if (muteButton != null) {
            muteButton.setClickable(enable);
        }
        if (fullScreenButton != null) {
            fullScreenButton.setClickable(enable);
        }
        if (exitFullScreenButton != null) {
            exitFullScreenButton.setClickable(enable);
        }
    }

    /**
     * Skipped when controls are kept or already hidden. The start callback disables input at once;
     * the seek loop stops when the fade ends. A pending CONTROL_HIDE is left in place.
     */
    private void hide() {
        if (keepControls || !isShowingControls) {
            return;
        }
        ViewPropertyAnimator animator = animate();
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                enabledControls(false);
                isShowingControls = false;

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mediaPlayerHandler != null) {
                    mediaPlayerHandler.removeMessages(SEEK_BAR);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(ANIM_SHOW_HIDE_DURATION).alpha(0);
    }

    /**
     * Example: 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, formatted "1:02:05"; 65,000
     * ms gives "01:05". The shared builder makes the result valid only until the next call.
     */
    private String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic updates from updateProgress are ignored so they do not trigger seeks.
        if (!fromUser) {
            return;
        }

        // The seek bar max is 1000, so progress is per mille: with a 120,000 ms duration, progress
        // 250 seeks to 30,000 ms on every drag step.
        long newPosition = (mDuration * progress) / 1000L;
        mediaController.seekTo((int) newPosition);
        if (null != videoTimeView) {
            videoTimeView.setCurrentTime(stringForTime((int) newPosition));
        }
    }

    /**
     * Stops the auto-hide and the refresh loop so neither moves or hides the thumb during the
     * drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouch = true;
        mediaPlayerHandler.removeMessages(CONTROL_HIDE);
        mediaPlayerHandler.removeMessages(SEEK_BAR);
    }

    /**
     * On release, refreshes once, restarts the 3 s hide timer and resumes the loop when updates
     * are enabled.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouch = false;
        if (mUpdateProgress) updateProgress();
        show(DEFAULT_TIME_HIDE);
        if (mUpdateProgress) mediaPlayerHandler.sendEmptyMessage(SEEK_BAR);
    }

    /**
     * Returns the current position in milliseconds, which the SEEK_BAR handler uses to schedule
     * its next tick. It returns 0 without updating when dragging, hidden and the duration is
     * known.
     */
    private int updateProgress() {
        if (mTouch && !isShowingControls && mDuration != 0) {
            return 0;
        }
        int currentMilliseconds = mediaController.getCurrentMilliseconds();
        long progress = 0;
        if (mDuration > 0) {
            // Example: 45,000 ms of 180,000 ms gives progress 250 out of 1000.
            progress = currentMilliseconds * 1000L / mDuration;
        }
        seekBar.setProgress((int) progress);
        mCurrentBufferPercentage = mediaController.getBufferPercentage();
        // The buffer percentage times 10 maps 0–100 onto the same 0–1000 scale.
        seekBar.setSecondaryProgress(mCurrentBufferPercentage * 10);
        if (null != videoTimeView) {
            videoTimeView.setEndTime(stringForTime(mDuration));
            videoTimeView.setCurrentTime(stringForTime(currentMilliseconds));
        }
        return currentMilliseconds;
    }


    /**
     * Holds the view weakly so queued messages do not keep a detached view alive; it runs on the
     * looper of the thread that constructs it.
     */
    private static class MediaPlayerHandler extends Handler {
        private final WeakReference<MediaControllersView> videoControllersViewWeakReference;

        MediaPlayerHandler(MediaControllersView videoControllersView) {
            videoControllersViewWeakReference = new WeakReference<>(videoControllersView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MediaControllersView videoControllersView = videoControllersViewWeakReference.get();
            // The view was collected or cleanup cleared the reference, so the message is dropped.
            if (videoControllersView == null) {
                return;
            }
            switch (msg.what) {

                // While playing, writes "-" plus the remaining time and re-posts every 500 ms; a
                // pause or a missing controller ends the loop. The counter view exists only where
                // showCounterView ran.
                case MSG_UPDATE_TIMER:
                    if (videoControllersView.getMediaController() != null && videoControllersView.getMediaController().isPlaying()) {
                        MediaController mediaController = videoControllersView.getMediaController();
                        long millisecondsRemaining = mediaController.getTotalMilliseconds() - mediaController.getCurrentMilliseconds();
                        AppCompatTextView counterView = videoControllersView.getCounterView();
                        String textRemaining = "-" + videoControllersView.stringForTime(millisecondsRemaining);
                        counterView.setText(textRemaining);
                        Timber.d("FLOW VIDEO - 11 - MediaPlayerHandler textRemaining = %s", textRemaining);
                        sendEmptyMessageDelayed(MSG_UPDATE_TIMER, TIMER_UPDATE_DELAY);
                    } else {
                        removeMessages(MSG_UPDATE_TIMER);
                    }
                    break;
                case CONTROL_HIDE:
                    Timber.d("MediaControllersView - CONTROL_HIDE");
                    videoControllersView.hide();
                    break;
                // Reschedules to the next whole second of playback: position 2300 ms gives a 700
                // ms delay, and a 0 return gives 1000 ms. No controller ends the loop.
                case SEEK_BAR:
                    if (videoControllersView.seekBar != null && videoControllersView.mediaController != null) {
                        int pos = videoControllersView.updateProgress();
                        msg = obtainMessage(SEEK_BAR);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;

                default:
                    break;
            }
        }

        /**
         * Clearing the reference first makes any message already being delivered a no-op; then all
         * pending messages are removed.
         */
        public void cleanup() {
            videoControllersViewWeakReference.clear();
            removeCallbacksAndMessages(null);
        }
    }

    /**
     * Syncs the mute button, checked meaning sound on. COVER only fades in. LIVE in FULL_SCREEN
     * does nothing further. Other cases set the seek max to 1000 to match the per-mille math and
     * show the play button except for GIF. They also restore the saved position and show with a
     * timeout except for audio.
     */
    public void onStreamPrepared(long duration) {
        Timber.d("MediaControllersView -- onStreamPrepared");
        if (null != muteButton) {
            muteButton.setChecked(!mediaController.isMuted());
        }
        if (mPlaceType == PlaceType.COVER) {
            showBase();
        } else if (!(mPlaceType == PlaceType.FULL_SCREEN && mMediaType == MediaType.LIVE)) {
            setClickable(true);
            setOnClickListener(this);
            mDuration = duration;
            seekBar.setMax(1000);
            seekBar.setOnSeekBarChangeListener(this);
            if (mMediaType != MediaType.GIF) {
                playButton.updatePlaying(true);
                playButton.setVisibility(VISIBLE);
            }
            videoTimeView.setVisibility(VISIBLE);
            if (millisecondsSaved != 0) {
                mediaController.seekTo(millisecondsSaved);
                if (null != videoTimeView) {
                    videoTimeView.setCurrentTime(stringForTime(millisecondsSaved));
                }
            }
            if (mMediaType != MediaType.AUDIO) {
                show(DEFAULT_TIME_HIDE);
            }
        }
    }

    /**
     * Hides before dropping the handler, because the hide end callback checks the handler for
     * null.
     */
    public void onError() {
        Timber.e("MediaControllersView - onError");
        hide();
        cleanUpHandler();
    }

    /**
     * Toggles playback, updates the icon and records a manual pause when playback is now stopped.
     * The handler is recreated if it was cleaned up.
     */
    private OnClickListener onClickPlayButtonListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Timber.d("MediaControllersView - onClickPlayButtonListener - keepControls = %s, isShowingControls = %s", keepControls, isShowingControls);

            mediaController.toggleVideo();
            playButton.updatePlaying(mediaController.isPlaying());
            mediaController.setManualPause(!mediaController.isPlaying());
            if (mediaPlayerHandler == null) {
                initHandler();
            }
            // While playing, the progress loop resumes and the controls hide after 3 s. Paused,
            // they stay up without a timeout and pending refresh and hide messages are cancelled.
            if (mediaController.isPlaying()) {
               if (mUpdateProgress) mediaPlayerHandler.sendEmptyMessage(SEEK_BAR);
                mediaPlayerHandler.sendEmptyMessageDelayed(CONTROL_HIDE, DEFAULT_TIME_HIDE);
            } else {
                try {

                    if (!isShowingControls) {
                        show(0);
                    }
                    mediaPlayerHandler.removeMessages(SEEK_BAR);
                    mediaPlayerHandler.removeMessages(CONTROL_HIDE);
                    if(null != mMediaPlayerView) {
                        mMediaPlayerView.hideLoadingView();
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        }
    };

    /**
     * A paused video with autoplay off in ARTICLE or INNER prepares manual play; WEBARTICLE is not
     * part of this branch. Audio prepares play on the first tap only; every other tap toggles the
     * controls.
     */
    @Override
    public void onClick(View view) {
        if(mMediaPlayerView != null && !mMediaPlayerView.isPlaying() && !autoPlayPreference.get() && (mPlaceType == PlaceType.ARTICLE || mPlaceType == PlaceType.INNER) && mMediaType != MediaType.AUDIO){
            mMediaPlayerView.prepareManualPlay();
        }else{
            if(mMediaType == MediaType.AUDIO && !firstplayDone){
                firstplayDone = true;
                if(mMediaPlayerView != null) {
                    mMediaPlayerView.prepareManualPlay();
                }
            }else{
                showHideControls();
            }
        }

    }

    /**
     * Fades the controls in without scheduling a hide.
     */
    public void showControls() {
        showBase();
    }

    public void showHideControls() {
        Timber.d("MediaControllersView - showHideControls");
        if (isShowingControls) {
            hide();
        } else {
            show(DEFAULT_TIME_HIDE);
        }
    }

    /**
     * Drops the handler so no message reaches a detached view; show or a play click creates a new
     * one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cleanUpHandler();
    }

    public void initHandler() {
        mediaPlayerHandler = new MediaPlayerHandler(this);
    }

    /**
     * Returns to invisible with no handler and no tap handling, until initControl or
     * onStreamPrepared wire them again.
     */
    public void doReset() {
        setAlpha(0f);
        cleanUpHandler();
        setOnClickListener(null);
        setClickable(false);
    }

    private void cleanUpHandler() {
        if (mediaPlayerHandler != null) {
            Timber.d("FLOW VIDEO - 13 - MediaPlayerHandler cleanUpHandler ");
            mediaPlayerHandler.cleanup();
            mediaPlayerHandler = null;
        }
    }

    public MediaController getMediaController() {
        return mediaController;
    }

    public void setMediaController(MediaController mediaController) {
        this.mediaController = mediaController;
    }

    public AppCompatTextView getCounterView() {
        return counterView;
    }


    public SeekBar getSeekBar() {
        return seekBar;
    }

    public VideoPlayButton getPlayButton() {
        return playButton;
    }

    public VideoTimeView getVideoTimeView() {
        return videoTimeView;
    }

    public Toolbar getToolbarView() {
        return toolbarMenu;
    }

    /**
     * Overrides the value initControl derives from the media type; it is read only by hide.
     */
    public void setKeepControls(boolean keepControls) {
        this.keepControls = keepControls;
    }

    /**
     * Runs only on COVER. It replaces any pending tick and does nothing while the handler is
     * cleared.
     */
    public void startCounter() {
        if(mPlaceType == PlaceType.COVER) {
        Timber.d("FLOW VIDEO - 9 - MediaControllersView startCounter");
        if (mediaPlayerHandler != null) {
            mediaPlayerHandler.removeMessages(MSG_UPDATE_TIMER);
            mediaPlayerHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIMER, TIMER_UPDATE_DELAY);
        }
        }
    }

    /**
     * Must be called before initControl, which reads it when adding full-screen buttons.
     */
    public void setFullScreenClickListener(OnClickListener fullScreenClickListener) {
        this.fullScreenClickListener = fullScreenClickListener;
    }

    /**
     * Enabling posts a refresh at once; disabling cancels pending refreshes. The flag also gates
     * later loop starts in show, seek release and play clicks.
     */
    public void setUpdateControlsEnabled(boolean enabled){
        mUpdateProgress = enabled;
        if(mUpdateProgress) {
            if (mediaPlayerHandler != null) {
                mediaPlayerHandler.sendEmptyMessage(SEEK_BAR);
            }
        }else{
            if (mediaPlayerHandler != null){
                mediaPlayerHandler.removeMessages(SEEK_BAR);
            }
        }
    }
}
