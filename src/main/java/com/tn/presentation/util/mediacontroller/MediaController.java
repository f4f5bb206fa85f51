package com.tn.presentation.util.mediacontroller;

import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.TextureView;
import android.webkit.MimeTypeMap;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.tn.presentation.app.App;
import com.tn.presentation.radio.TNAudioListener;
import com.tn.presentation.radio.TNAudioManager;
import com.tn.presentation.util.AndroidUtils;
import com.tn.presentation.view.FixedARView.FixedARTextureView;
import com.tn.repository.module.RepositoryModule;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Wraps an ExoPlayer instance for video, gif, audio and radio sources.
 * <p>
 * Registered {@link Listener}s are notified of playback events:
 * <ul>
 * <li>onError</li>
 * <li>onPlaybackCompleted</li>
 * <li>onPlaybackStart</li>
 * <li>onPlaybackPaused</li>
 * <li>onStreamPrepareStart</li>
 * <li>onStreamPrepared</li>
 * <li>onBuffering</li>
 * <li>onReady</li>
 * <li>onAudioMuted</li>
 * <li>onAudioUnMuted</li>
 * </ul>
 * </p>
 * <p>
 * Provided operations:
 * </p>
 * <ul>
 * <li>Sets video, gif, audio and radio sources</li>
 * <li>Play, pause, toggle play-pause</li>
 * <li>Mute, unmute, toggle mute-unmute</li>
 * <li>Returns audio mute/unmute state</li>
 * <li>Sets the texture view or player view</li>
 * <li>Return current milliseconds of media playback</li>
 * <li>Return total milliseconds of media duration</li>
 * <li>Return 'true' if video or audio is playing, 'false' - otherwise</li>
 * <li>Seek to a given time</li>
 * </ul>
 */

public class MediaController
        implements ExoPlayer.EventListener, SimpleExoPlayer.VideoListener, TNAudioListener {

    /**
     * Share of the estimated bandwidth the adaptive track selection treats as usable when picking
     * a quality.
     */
    public static final float BANDWIDTH_FRACTION = 0.90f;

	private static final int MIN_DURATION_FOR_QUALITY_INCREASE_MS = 2000;
	private static final int MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 5000;
	private static final int MAX_DURATION_FOR_QUALITY_DECREASE_MS = 3000;

    /**
     * Controller states, separate from ExoPlayer's own constants; STATE_TO_RESET marks playback
     * that reached its end.
     */
    private static final int STATE_UNINITIALIZED = 0;
    private static final int STATE_WAITING_FOR_MEDIA_PLAYER = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_TO_RESET = 4;

    /**
     * Source-only marker for int fields holding the STATE_ constants; nothing checks the value at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface STATE {
    }

    public static final String M3U8 = "m3u8";

    private final SimpleExoPlayer mediaPlayer;
    private final TNBandwidthMeter bandwidthMeter;
    private final TNAudioManager audioManager;
    private TextureView textureView;
    private LoadControl loadControl;


    /**
     * Whether playback was last requested or paused; onPrepared reads it to either request audio
     * focus or pause.
     */
    private boolean videoState;

    /**
     * Becomes true after the first READY, so the initial seek and onPrepared run once per
     * controller.
     */
    private boolean preparedDone = false;
    private long seekTime;

    private int mediaHeight = 0;
    private int mediaWidth = 0;

    private final ArrayList<Listener> listeners;

    private boolean isMuted;
    private boolean isGif = false;
    private boolean isAudio = false;

    @STATE
    private int state = STATE_UNINITIALIZED;


    private Handler mainHandler;
    private TrackSelector trackSelector;
    private boolean manualPause;


    public MediaController() {

        mainHandler = new Handler();
        loadControl = new DefaultLoadControl();
        bandwidthMeter = new TNBandwidthMeter(new DefaultBandwidthMeter());

        // 800000 is passed as the maximum initial bitrate, used before the meter has an estimate;
        // the duration limits control how fast quality may rise or fall.
        AdaptiveTrackSelection.Factory adaptiveTrackSelection =
                new AdaptiveTrackSelection.Factory(
                        bandwidthMeter,
                        800000,
                        MIN_DURATION_FOR_QUALITY_INCREASE_MS,
                        MAX_DURATION_FOR_QUALITY_DECREASE_MS,
                        MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
                        BANDWIDTH_FRACTION);

        trackSelector = new DefaultTrackSelector(adaptiveTrackSelection);

        // The player is created once here and is final, so released instances are never replaced.
        mediaPlayer = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(App.getAppContext()), trackSelector, loadControl);
        mediaPlayer.addListener(this);
        mediaPlayer.setVideoListener(this);

        listeners = new ArrayList<>();
        isMuted = false;
        audioManager = new TNAudioManager(App.getAppContext());
        // Audio focus results come back through onReadyForPlay and onRequiresPause, which drive
        // play and pause.
        audioManager.setAudioListener(this);
    }

    /**
     * @param videoUri url to video source
     */
    public void setVideoSource(String videoUri) {
        Timber.d("FLOW VIDEO - 7 - MediaController setVideoSource");
        Timber.d(">> setVideoSource");

        Timber.d("MediaController - setVideoSource, videoUri extension: %s ", MimeTypeMap.getFileExtensionFromUrl(videoUri));

        // A source is only accepted while uninitialized; calls in any other state are silently
        // ignored until reset.
        if (state == STATE_UNINITIALIZED) {
            Timber.d(">> setVideoSource . state == STATE_UNINITIALIZED");
            // Passing the bandwidth meter makes these downloads feed the estimate used by adaptive
            // track selection.
            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(App.getAppContext(),
                            Util.getUserAgent(App.getAppContext(), RepositoryModule.USER_AGENT),
                            bandwidthMeter);

            Uri uri = Uri.parse(videoUri);

            HlsMediaSource hlsMediaSource = new HlsMediaSource(uri, dataSourceFactory, mainHandler, null);


            // Both flags reset position and state, so nothing carries over from an earlier source.
            mediaPlayer.prepare(hlsMediaSource, true, true);

            Timber.d(">> setVideoSource . prepareAsync()");
            // State changes before listeners run, so isPreparing is already true inside
            // onStreamPrepareStart.
            state = STATE_WAITING_FOR_MEDIA_PLAYER;
            for (Listener listener : listeners) {
                listener.onStreamPrepareStart(MediaController.this);
            }
        }

        Timber.d("<< setVideoSource");
    }

    /**
     * @param gifUrl url to GIF source
     */
    public void setGifSource(String gifUrl) {
        Timber.d("FLOW VIDEO - 7 - MediaController setGifSource");
        Timber.d(">> setGifSource");

        if (state == STATE_UNINITIALIZED) {
            Timber.d(">> setGifSource . state == STATE_UNINITIALIZED");

            // Marks the media as looping: the end of a loop is not reported as completion, and
            // READY resizes the view to the video format.
            isGif = true;

            // This factory has no bandwidth meter, so gif downloads do not update the bitrate
            // estimate.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(App.getAppContext(),
                    Util.getUserAgent(App.getAppContext(), RepositoryModule.USER_AGENT));

            Uri uri = Uri.parse(gifUrl);
            ExtractorMediaSource videoSource = new ExtractorMediaSource(uri,
                    dataSourceFactory, new DefaultExtractorsFactory(), mainHandler, null);

            // Wrapping the source makes the player repeat it instead of ending after one pass.
            LoopingMediaSource singleLoop = new LoopingMediaSource(videoSource);

            mediaPlayer.prepare(singleLoop, true, true);

            Timber.d(">> setGifSource . prepareAsync()");
            state = STATE_WAITING_FOR_MEDIA_PLAYER;
            for (Listener listener : listeners) {
                listener.onStreamPrepareStart(MediaController.this);
            }
        }

        Timber.d("<< setGifSource");
    }

    /**
     * @param audioUrl url to audio source
     */
    public void setAudioSource(String audioUrl) {
        Timber.d("FLOW VIDEO - 7 - MediaController setAudioSource");
        Timber.d(">> setAudioSource");

        if (state == STATE_UNINITIALIZED) {
            Timber.d(">> setAudioSource . state == STATE_UNINITIALIZED");

            isAudio = true;

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(App.getAppContext(),
                    Util.getUserAgent(App.getAppContext(), RepositoryModule.USER_AGENT),
                    bandwidthMeter);

            Uri uri = Uri.parse(audioUrl);
            ExtractorMediaSource audioSource = new ExtractorMediaSource(uri,
                    dataSourceFactory, new DefaultExtractorsFactory(), mainHandler, null);


            mediaPlayer.prepare(audioSource, true, true);

            Timber.d(">> setAudioSource . prepareAsync()");
            state = STATE_WAITING_FOR_MEDIA_PLAYER;
            for (Listener listener : listeners) {
                listener.onStreamPrepareStart(MediaController.this);
            }
        }

        Timber.d("<< setAudioSource");

    }

    /**
     * @param videoUri url to radio source
     */
    public void setRadioSource(String videoUri) {
        if (state == STATE_UNINITIALIZED) {
            Timber.d(">> setVideoSource . state == STATE_UNINITIALIZED");

            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(App.getAppContext(),
                            Util.getUserAgent(App.getAppContext(), RepositoryModule.USER_AGENT),
                            bandwidthMeter);

            Uri uri = Uri.parse(videoUri);

            HlsMediaSource hlsMediaSource = new HlsMediaSource(uri, dataSourceFactory, mainHandler, null);


            mediaPlayer.prepare(hlsMediaSource, true, true);

            Timber.d(">> setVideoSource . prepareAsync()");
            state = STATE_WAITING_FOR_MEDIA_PLAYER;
            for (Listener listener : listeners) {
                listener.onStreamPrepareStart(MediaController.this);
            }
        }
    }

    /**
     * Toggle video play state to play/pause.
     */
    public void toggleVideo() {
        if (isPlaying()) {
            pause();
        } else {
            // Playback does not start here; it starts in play() once audio focus is granted
            // through onReadyForPlay.
            requestPlay();
        }
    }

    /**
     * Requests system audio focus; playback starts once focus is granted.
     */
    public void requestPlay() {
        audioManager.requestAudioFocus();
    }

    /**
     * Notify all observers about start playback event and play media type. Sets video state to 'true'.
     */
    public void play() {
        Timber.d("MediaController play");
        for (Listener listener : listeners) {
            listener.onPlaybackStart(MediaController.this);
        }

        Timber.d("FLOW VIDEO - 10 - MediaController play start");
        // Listeners hear about the start before the player is told to play when ready.
        mediaPlayer.setPlayWhenReady(true);

        videoState = true;
    }

    /**
     * Pause video and set its state to 'false'
     */
    public void pause() {
        for (Listener listener : listeners) {
            listener.onPlaybackPaused(MediaController.this);
        }

        mediaPlayer.setPlayWhenReady(false);
        videoState = false;
    }


    @Override
    public void onReadyForPlay() {
        play();
    }

    @Override
    public void onRequiresPause() {
        pause();
    }

    /**
     * If audio state is Mute then
     * unmute audio, else
     * mute audio
     */
    public void toggleAudio() {
        if (isMuted()) {
            unMute();
        } else {
            mute();
        }
    }

    /**
     * Mute audio and set this state to 'true'
     */
    public void mute() {
        mediaPlayer.setVolume(0.0f);
        isMuted = true;
        for (Listener listener : listeners) {
            listener.onAudioMuted(MediaController.this);
        }
    }

    /**
     * Unmute audio and set this state to 'false'
     */
    public void unMute() {
        mediaPlayer.setVolume(1.0f);
        isMuted = false;
        for (Listener listener : listeners) {
            listener.onAudioUnMuted(MediaController.this);
        }
    }

    /**
     * @param repeat whether the media is treated as a looping gif
     */
    public void setRepeat(boolean repeat) {
        // Only changes how ENDED and READY are handled; the prepared source is not rewrapped.
        isGif = repeat;
    }

    /**
     * @param textureView view that specified to work with video processing
     */
    public void setTextureView(@NonNull TextureView textureView) {
        Timber.d(">> setTextureView MediaPlayer");
        this.textureView = textureView;
        mediaPlayer.setVideoTextureView(textureView);
        Timber.d("<< setTextureView MediaPlayer");
    }

    public void setSimpleView(@NonNull SimpleExoPlayerView simpleExoPlayerView) {

        Timber.d(">> setTextureView MediaPlayer");
        simpleExoPlayerView.setPlayer(mediaPlayer);
        Timber.d("<< setTextureView MediaPlayer");

    }

    /**
     * @return current video playing time
     */
    public int getCurrentMilliseconds() {
        if (mediaPlayer != null) {
            // The position is narrowed to int, so values above Integer.MAX_VALUE ms, about 24.8
            // days, wrap around.
            return (int) mediaPlayer.getCurrentPosition();
        }
        return -1;
    }

    /**
     * @return total duration of video in milliseconds
     */
    public long getTotalMilliseconds() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return -1;
    }

    /**
     * @return true if media is playing, otherwise false
     */
    public boolean isPlaying() {
        // False while preparing or after the end even when play was requested, so toggleVideo then
        // requests play again.
        return (mediaPlayer != null) && (state == STATE_BUFFERING || state == STATE_READY) && mediaPlayer.getPlayWhenReady();
    }

    /**
     * @return true if audio is mute, otherwise false
     */
    public boolean isMuted() {
        return isMuted;
    }

    /**
     * Seek video to desired time
     *
     * @param seekTime needed time to seek video
     */
    public void seekTo(long seekTime) {
        // An unknown duration is reported as a negative value, so the seek is dropped until the
        // duration is known. Outside READY the time is only stored for onPrepared.
        if (mediaPlayer.getDuration() > -1) {
            if (state == STATE_READY) {
                mediaPlayer.seekTo(seekTime);
            }
            this.seekTime = seekTime;
        }
    }

    /**
     * Notify all observer about playback completion
     */
    public void onCompletion() {
        // A copy, since a listener may reset this controller and clear the list while it is told.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackCompleted(MediaController.this);
        }
    }



    /**
     * Return state of MediaController in preparing state
     */
    public boolean isPreparing() {
        return state == STATE_WAITING_FOR_MEDIA_PLAYER;
    }


    /**
     * Return ready state of media player
     */
    public boolean isReady() {
        return state == STATE_READY;
    }

    /**
     * Method will be called when mediaPlayer prepared
     */
    private void onPrepared(SimpleExoPlayer mediaPlayer) {
        Timber.d(">> onPrepared MediaPlayer");

        Timber.d("FLOW VIDEO - 8 - MediaController onPrepared");
        for (Listener listener : listeners) {
            Timber.d("FLOW VIDEO - 8.01 - Listeners");

            listener.onStreamPrepared(MediaController.this, mediaPlayer.getDuration());
        }

        // Applies the stored seek time once, on the first READY.
        if (!preparedDone) {
            seekTo(seekTime);
            preparedDone = !preparedDone;
        }


        // Play requested before the media was ready: it still needs audio focus. Otherwise pause
        // so the prepared media does not start on its own.
        if (videoState) {
            audioManager.requestAudioFocus();
        } else {
            pause();
        }

        Timber.d("<< onPrepared MediaPlayer");

    }

    /**
     * Adjusts the texture view's aspect ratio to the media dimensions
     */
    public void adjustMediaStream() {
        if ((mediaWidth != 0) && (mediaHeight != 0)) {
            // A TextureView of another type makes the cast throw; the exception is caught and only
            // printed.
            try {
                ((FixedARTextureView) textureView).adjustMediaAspectRatio(mediaWidth, mediaHeight);
                String out = "w: " + AndroidUtils.get_screenMinWidth() + " h: " + AndroidUtils.get_screenMaxHeight();
                Timber.d("texture: %s , %s \n %s", textureView.getWidth(), textureView.getHeight(), out);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Register an observer for playback events
     */
    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    /**
     * Remove specified observer
     */
    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Remove all listeners
     */
    public void clearAllListeners() {
        listeners.clear();
        audioManager.removeAudioListener();
    }

    /**
     * Reset state of media controller. Stops and releases the
     * mediaPlayer and returns the controller to the uninitialized state
     */
    public void reset() {
        Timber.d(">> RESET MediaPlayer");
        // stop() is only called after the media became ready or finished; release() follows in
        // every state.
        if (state == STATE_READY || state == STATE_TO_RESET) {
            mediaPlayer.stop();
        }
		// Removing the listener before release keeps callbacks from arriving after the player is
		// gone.
		mediaPlayer.removeListener(this);
        mediaPlayer.release();
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        audioManager.abandonAudioFocus();
        // Back to uninitialized, so the set...Source methods accept a source again.
        state = STATE_UNINITIALIZED;
        Timber.d("<< RESET MediaPlayer");
    }

    /**
     *  Resets the controller and releases the player.
     *  Call this as soon as the player instance is no longer needed.
     */
    public void cleanup() {
        Timber.d(">> Clean UP MediaPlayer");
        // reset() already removes the listener, releases the player and abandons focus.
        reset();
        mediaPlayer.release();
        state = STATE_UNINITIALIZED;
        Timber.d("<< Clean UP MediaPlayer");

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Timber.d("MediaController - onTracksChanged trackGroups = %s, trackSelections = %s", trackGroups.toString(), trackSelections.toString());
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Timber.d("MediaController - onLoadingChanged. IsLoading = %s", isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Timber.d("MediaController - onPlayerStateChanged. playWhenReady: %s playbackState: %s", playWhenReady, playbackState);
        // Maps ExoPlayer playback states onto the controller state and listener callbacks; idle is
        // ignored.
        switch (playbackState) {
            case ExoPlayer.STATE_BUFFERING:
                for (Listener listener : listeners) {
                    listener.onBuffering();
                }
                state = STATE_BUFFERING;
                break;
            case ExoPlayer.STATE_READY:
                // onReady runs before onPrepared, so a gif's view is resized before listeners get
                // the duration.
                onReady(mediaPlayer);
                if (!preparedDone) {
                    onPrepared(mediaPlayer);
                }
                // Set only after onPrepared, so code run from onPrepared still sees the earlier
                // state.
                state = STATE_READY;
                break;
            case ExoPlayer.STATE_ENDED:
                // Looping media does not report completion, but the state still moves to
                // STATE_TO_RESET.
                if (!isGif) {
                    onCompletion();
                }
                state = STATE_TO_RESET;
                break;
            default:
                // do nothing
        }

    }

    /**
     *  Notify that source is ready.
     */
    private void onReady(SimpleExoPlayer mediaPlayer) {
        if (isGif) {
            // Video dimensions are read from the current video format only for gifs; other media
            // keep 0x0 and skip resizing.
            mediaHeight = mediaPlayer.getVideoFormat().height;
            mediaWidth = mediaPlayer.getVideoFormat().width;
            adjustMediaStream();
        }

        for (Listener listener : listeners) {
            listener.onReady();
        }
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Errors are logged and passed to listeners; the controller state is left unchanged.
        Timber.d("MediaController - onPlayerError. Error Type = %s, Message = %s", error.type, error.getMessage());
        for (Listener listener : listeners) {
            listener.onError(MediaController.this);
        }
    }

    /**
     * Return an estimate of the percentage into the media that has been buffered
     */
    public int getBufferPercentage() {
        return mediaPlayer.getBufferedPercentage();
    }

    @Override
    public void onPositionDiscontinuity() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public boolean isManualPause() {
        return manualPause;
    }

    public void setManualPause(boolean manualPause) {
        this.manualPause = manualPause;
    }

    /**
     * A listener to listen for updates from the media player.
     */
    public interface Listener {

        /**
         *  Called when audio is muted
         */
        void onAudioMuted(MediaController mediaPlayer);

        /**
         *  Called when audio is unmuted
         */
        void onAudioUnMuted(MediaController mediaPlayer);

        /**
         *  Called when the player is in the STATE_READY state
         */
        void onReady();

        /**
         *  Called when there is an error playing the media type
         */
        void onError(MediaController mediaPlayer);

        /**
         * Called when the player is buffering
         */
        void onBuffering();

        /**
         * Called when media is preparing
         */
        void onStreamPrepareStart(MediaController controller);

        /**
         * Called when media is prepared
         */
        void onStreamPrepared(MediaController controller, long totalMilliseconds);

        /**
         * Called when media starts playing
         */
        void onPlaybackStart(MediaController controller);

        /**
         * Called when media is paused
         */
        void onPlaybackPaused(MediaController controller);

        /**
         * Called immediately prior to resetting the player
         */
        void onPreparingToReset(MediaController controller);

        /**
         * Called when media is completed
         */
        void onPlaybackCompleted(MediaController controller);

    }

    /**
     * Wraps DefaultBandwidthMeter, forwarding estimates and transfer events and optionally logging
     * them. It is passed as the transfer listener of the data sources, so every transfer updates
     * the estimate.
     */
    public class TNBandwidthMeter implements BandwidthMeter, TransferListener<Object> {

        /**
         * Always false here, so the log calls below are skipped.
         */
        private boolean debugLog = false;
        private DefaultBandwidthMeter defaultBandwidthMeter;

        TNBandwidthMeter(DefaultBandwidthMeter defaultBandwidthMeter) {
            this.defaultBandwidthMeter = defaultBandwidthMeter;
        }

        @Override
        public long getBitrateEstimate() {
            long bitRate = defaultBandwidthMeter.getBitrateEstimate();

            if (debugLog)
                Timber.d("MediaController - getBitrateEstimate bitrate = %d", bitRate);

            return bitRate;
        }

        @Override
        public void onTransferStart(Object source, DataSpec dataSpec) {
            defaultBandwidthMeter.onTransferStart(source, dataSpec);
            if (debugLog)
                Timber.d("MediaController - onTransferStart source = %s, dataSpec = %s", source.toString(), dataSpec.toString());
        }

        @Override
        public void onBytesTransferred(Object source, int byteCount) {
            defaultBandwidthMeter.onBytesTransferred(source, byteCount);
        }

        @Override
        public void onTransferEnd(Object source) {
            defaultBandwidthMeter.onTransferEnd(source);
            if (debugLog)
                Timber.d("MediaController - onTransferEnd source = %s", source.toString());
        }
    }


}
