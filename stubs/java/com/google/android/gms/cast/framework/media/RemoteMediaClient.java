// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): plays
// media on the session's cast device. The device's part is plain: a load is accepted, and the
// listeners then hear onMetadataUpdated and onStatusUpdated through the main looper; the position
// advances with the clock while it plays; a buffered stream lasts mediaDurationMs, a live one has
// no length.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    public interface Listener {

        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }

    /** Length the device finds in a buffered stream, in ms (the stand-in device reads no media). */
    public static long mediaDurationMs = 30000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private MediaInfo mediaInfo;
    private boolean playing;
    /** Position at positionClockMs; while playing, the position moves on from it with the clock. */
    private long positionMs;
    private long positionClockMs;

    public RemoteMediaClient() {
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void load(final MediaInfo mediaInfo, final boolean autoplay, final long playPosition) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSendingRemoteMediaRequest();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                RemoteMediaClient.this.mediaInfo = mediaInfo;
                playing = autoplay;
                positionMs = Math.max(0, playPosition);
                positionClockMs = SystemClock.uptimeMillis();
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onMetadataUpdated();
                }
                notifyStatus();
            }
        });
    }

    public boolean isPlaying() {
        long duration = getStreamDuration();
        return playing && (duration < 0 || getApproximateStreamPosition() < duration);
    }

    public boolean isLiveStream() {
        return mediaInfo != null && mediaInfo.getStreamType() == MediaInfo.STREAM_TYPE_LIVE;
    }

    /** Length in ms, or -1 when unknown (no media, or a live stream). */
    public long getStreamDuration() {
        return mediaInfo == null || isLiveStream() ? -1 : mediaDurationMs;
    }

    public long getApproximateStreamPosition() {
        long position = positionMs + (playing ? SystemClock.uptimeMillis() - positionClockMs : 0);
        long duration = getStreamDuration();
        return duration < 0 ? position : Math.min(position, duration);
    }

    public void togglePlayback() {
        if (mediaInfo == null) {
            return;
        }
        positionMs = getApproximateStreamPosition();
        positionClockMs = SystemClock.uptimeMillis();
        playing = !isPlaying();
        if (playing && positionMs >= getStreamDuration() && getStreamDuration() >= 0) {
            positionMs = 0;
        }
        postStatus();
    }

    public void seek(long position) {
        if (mediaInfo == null) {
            return;
        }
        positionMs = Math.max(0, position);
        positionClockMs = SystemClock.uptimeMillis();
        postStatus();
    }

    private void postStatus() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyStatus();
            }
        });
    }

    private void notifyStatus() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStatusUpdated();
        }
    }
}
