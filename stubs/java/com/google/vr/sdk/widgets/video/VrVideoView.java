// Stand-in for the Google VR SDK video widget (com.google.vr:sdk-videowidget): a view that shows
// nothing and reads no media. loadVideo reports (through the main looper) onLoadSuccess for an
// address it can open (http/https with a host, file, asset, content), onLoadError otherwise; the
// video then lasts videoDurationMs: playVideo/pauseVideo move its position with the clock and
// onCompletion comes at the end. A tap reports onClick.
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;

public class VrVideoView extends FrameLayout {

    /** Length given to every video that loads, in ms (the stand-in reads no media). */
    public static long videoDurationMs = 30000;

    public static class Options {

        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;
        public static final int FORMAT_DEFAULT = 1;
        public static final int FORMAT_HLS = 2;

        public int inputType = TYPE_MONO;
        public int inputFormat = FORMAT_DEFAULT;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VrVideoEventListener eventListener;
    private boolean infoButtonEnabled = true;
    private boolean fullscreenButtonEnabled = true;
    private boolean rendering = true;
    private boolean loaded;
    private boolean playing;
    /** Position at positionClockMs; while playing, the position moves on from it with the clock. */
    private long positionMs;
    private long positionClockMs;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            positionMs = videoDurationMs;
            playing = false;
            if (eventListener != null) {
                eventListener.onCompletion();
            }
        }
    };

    public VrVideoView(Context context) {
        this(context, null);
    }

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onClick();
                }
            }
        });
    }

    public void setInfoButtonEnabled(boolean enabled) {
        infoButtonEnabled = enabled;
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
        fullscreenButtonEnabled = enabled;
    }

    public void setEventListener(VrVideoEventListener listener) {
        eventListener = listener;
    }

    public void loadVideo(final Uri uri, Options options) throws IOException {
        if (uri == null) {
            throw new IOException("No video address");
        }
        handler.removeCallbacksAndMessages(null);
        loaded = false;
        playing = false;
        positionMs = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener == null) {
                    return;
                }
                String scheme = uri.getScheme();
                boolean canOpen = "http".equals(scheme) || "https".equals(scheme)
                        ? !TextUtils.isEmpty(uri.getHost())
                        : "file".equals(scheme) || "asset".equals(scheme) || "content".equals(scheme);
                if (canOpen) {
                    loaded = true;
                    eventListener.onLoadSuccess();
                } else {
                    eventListener.onLoadError("Unable to open " + uri);
                }
            }
        });
    }

    public void playVideo() {
        if (!loaded || playing || positionMs >= videoDurationMs) {
            return;
        }
        playing = true;
        positionClockMs = SystemClock.uptimeMillis();
        handler.postDelayed(completion, videoDurationMs - positionMs);
    }

    public void pauseVideo() {
        if (!playing) {
            return;
        }
        positionMs = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    public long getCurrentPosition() {
        long position = positionMs + (playing ? SystemClock.uptimeMillis() - positionClockMs : 0);
        return Math.min(position, videoDurationMs);
    }

    public void pauseRendering() {
        rendering = false;
    }

    public void resumeRendering() {
        rendering = true;
    }

    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        loaded = false;
        eventListener = null;
    }
}
