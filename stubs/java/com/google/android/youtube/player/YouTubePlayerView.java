// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): the player view. It
// plays nothing: initialize reports (through the main looper) onInitializationSuccess with a
// player, or DEVELOPER_KEY_INVALID for an empty key; the player keeps the video it is asked to
// load (getLoadedVideoId) and reports onLoading, onLoaded and onVideoStarted, or NOT_PLAYABLE for
// an empty id; setFullscreen reports onFullscreen.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class YouTubePlayerView extends ViewGroup implements YouTubePlayer.Provider {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String loadedVideoId;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initialize(final String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(developerKey)) {
                    listener.onInitializationFailure(YouTubePlayerView.this,
                            YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                } else {
                    // Any non-empty key is taken as valid here. It is not checked, and no
                    // installed YouTube app is needed, unlike the real player, which can fail on
                    // an invalid key or a missing service.
                    listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
                }
            }
        });
    }

    /** The video the player was last asked to load (the stand-in's own member). */
    public String getLoadedVideoId() {
        return loadedVideoId;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, right - left, bottom - top);
        }
    }

    private final class Player implements YouTubePlayer {

        private OnFullscreenListener fullscreenListener;
        private PlayerStateChangeListener stateListener;
        private boolean released;

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void loadVideo(final String videoId) {
            if (released) {
                throw new IllegalStateException("This YouTubePlayer has been released");
            }
            loadedVideoId = videoId;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (released || stateListener == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(videoId)) {
                        stateListener.onError(ErrorReason.NOT_PLAYABLE);
                        return;
                    }
                    // The three callbacks come at once, in one posted runnable, with no playback
                    // and never an onAdStarted. The real player reports onVideoStarted only when
                    // the video actually begins, and may report an ad first.
                    stateListener.onLoading();
                    stateListener.onLoaded(videoId);
                    stateListener.onVideoStarted();
                }
            });
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (!released && fullscreenListener != null) {
                fullscreenListener.onFullscreen(fullscreen);
            }
        }

        @Override
        public void release() {
            released = true;
            handler.removeCallbacksAndMessages(null);
        }
    }
}
