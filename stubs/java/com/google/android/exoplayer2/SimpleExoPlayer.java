// Stand-in for ExoPlayer r2.4 (com.google.android.exoplayer:exoplayer-core): a player that reads no
// media. A source it can open (http/https with a host, file, asset, content) gets the length
// sourceDurationMs and a 640x360 video format; prepare reports STATE_BUFFERING then STATE_READY, the
// position advances with the clock while it plays, and STATE_ENDED comes at the end of the length
// (a LoopingMediaSource starts over instead). Any other address ends in STATE_IDLE and onPlayerError
// with a source ExoPlaybackException. State changes reach the listeners through the main looper;
// a playWhenReady change is reported at once, as ExoPlayer does.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.TextureView;

import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {

    public interface VideoListener {

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();
    }

    /**
     * Length given to every source that opens, in ms (the stand-in reads no media); a negative
     * value means an unknown length (a live stream): getDuration is then unset and it never ends.
     */
    public static long sourceDurationMs = 30000;

    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private VideoListener videoListener;
    private TextureView textureView;
    private float volume = 1f;

    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private boolean looping;
    private long durationMs = TIME_UNSET;
    private Format videoFormat;
    /** Position at positionClockMs; while playing, the position moves on from it with the clock. */
    private long positionMs;
    private long positionClockMs;
    private boolean released;

    private final Runnable endOfMedia = new Runnable() {
        @Override
        public void run() {
            changeState(STATE_ENDED);
        }
    };

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /**
     * The view is only kept and stays blank here, while the library renders the video frames onto
     * this view's surface.
     */
    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    /**
     * The volume is only stored and nothing is heard at any value, while the library applies it to
     * its audio renderers.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        final Uri uri = mediaSource.getUri();
        looping = mediaSource instanceof LoopingMediaSource;
        durationMs = TIME_UNSET;
        videoFormat = null;
        if (resetPosition) {
            positionMs = 0;
        }
        positionClockMs = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                changeState(STATE_BUFFERING);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!canOpen(uri)) {
                    changeState(STATE_IDLE);
                    ExoPlaybackException error =
                            ExoPlaybackException.createForSource(new IOException("Unable to open " + uri));
                    for (EventListener listener : listeners) {
                        listener.onPlayerError(error);
                    }
                    return;
                }
                durationMs = sourceDurationMs >= 0 ? sourceDurationMs : TIME_UNSET;
                videoFormat = new Format(640, 360);
                // Listeners never get onTimelineChanged or onTracksChanged from this stub, while
                // the library reports both once a source is prepared.
                changeState(STATE_READY);
                if (videoListener != null) {
                    videoListener.onVideoSizeChanged(videoFormat.width, videoFormat.height, 0, 1f);
                    videoListener.onRenderedFirstFrame();
                }
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        keepPosition();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(long positionMs) {
        if (released) {
            return;
        }
        keepPosition();
        this.positionMs = Math.max(0, durationMs >= 0 ? Math.min(positionMs, durationMs) : positionMs);
        scheduleEnd();
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity();
        }
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    changeState(STATE_BUFFERING);
                }
            });
            handler.post(new Runnable() {
                @Override
                public void run() {
                    changeState(STATE_READY);
                }
            });
        }
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (isAdvancing()) {
            position += SystemClock.uptimeMillis() - positionClockMs;
        }
        if (durationMs >= 0) {
            // A looping source wraps the position here without any onPositionDiscontinuity, which
            // the library reports at each repeat.
            position = looping && durationMs > 0 ? position % durationMs : Math.min(position, durationMs);
        }
        return position;
    }

    public long getDuration() {
        return durationMs;
    }

    /**
     * The value is fixed at 100 when ready or ended and 0 otherwise, while the library works it
     * out from the buffered position and the duration.
     */
    public int getBufferedPercentage() {
        return playbackState == STATE_READY || playbackState == STATE_ENDED ? 100 : 0;
    }

    public Format getVideoFormat() {
        return videoFormat;
    }

    public void stop() {
        if (released) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                changeState(STATE_IDLE);
            }
        });
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        videoListener = null;
        textureView = null;
        released = true;
    }

    private void changeState(int state) {
        keepPosition();
        if (state == STATE_ENDED) {
            positionMs = durationMs;
        }
        playbackState = state;
        scheduleEnd();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private boolean isAdvancing() {
        return playWhenReady && playbackState == STATE_READY;
    }

    /** Fixes the position reached so far, before playing or not playing changes. */
    private void keepPosition() {
        positionMs = getCurrentPosition();
        positionClockMs = SystemClock.uptimeMillis();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfMedia);
        if (isAdvancing() && !looping && durationMs >= 0) {
            handler.postDelayed(endOfMedia, durationMs - positionMs);
        }
    }

    private static boolean canOpen(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return !TextUtils.isEmpty(uri.getHost());
        }
        return "file".equals(scheme) || "asset".equals(scheme) || "content".equals(scheme);
    }
}
