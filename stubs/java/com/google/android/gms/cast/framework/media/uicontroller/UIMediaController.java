// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): keeps the
// bound views of a cast controller screen in step with the current session's RemoteMediaClient
// (seek bar, play/pause toggle with a loading indicator, duration and position texts); a click on
// the toggle plays or pauses on the device, a seek on the bar seeks there. Views are updated on
// each status update of the device, until dispose.
package com.google.android.gms.cast.framework.media.uicontroller;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class UIMediaController {

    private final RemoteMediaClient client;
    private RemoteMediaClient.Listener listener;

    private SeekBar seekBar;
    private ImageView playPauseView;
    private Drawable playDrawable;
    private Drawable pauseDrawable;
    private Drawable stopDrawable;
    private View loadingIndicator;
    private boolean hideWhenLoading;
    private TextView durationView;
    private TextView positionView;
    private boolean showLivePosition;

    public UIMediaController(Activity activity) {
        // The session is looked up once, when the controller is built. A cast session that starts
        // later is never picked up here, and neither is the end of this one. The real controller
        // listens to the session manager and rebinds its views when a session starts or ends.
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        client = session == null ? null : session.getRemoteMediaClient();
        if (client != null) {
            client.addListener(listener = new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    update();
                }

                @Override
                public void onMetadataUpdated() {
                    update();
                }

                @Override
                public void onQueueStatusUpdated() {
                }

                @Override
                public void onPreloadStatusUpdated() {
                }

                @Override
                public void onSendingRemoteMediaRequest() {
                }

                @Override
                public void onAdBreakStatusUpdated() {
                }
            });
        }
    }

    public void bindSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (client != null) {
                    client.seek(bar.getProgress());
                }
            }
        });
        update();
    }

    public void bindImageViewToPlayPauseToggle(ImageView view, Drawable playDrawable, Drawable pauseDrawable,
            Drawable stopDrawable, View loadingIndicator, boolean hideWhenLoading) {
        this.playPauseView = view;
        this.playDrawable = playDrawable;
        this.pauseDrawable = pauseDrawable;
        this.stopDrawable = stopDrawable;
        this.loadingIndicator = loadingIndicator;
        this.hideWhenLoading = hideWhenLoading;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (client != null) {
                    client.togglePlayback();
                }
            }
        });
        update();
    }

    public void bindTextViewToStreamDuration(TextView view) {
        durationView = view;
        update();
    }

    public void bindTextViewToStreamPosition(TextView view, boolean showLivePosition) {
        positionView = view;
        this.showLivePosition = showLivePosition;
        update();
    }

    public void dispose() {
        if (client != null) {
            client.removeListener(listener);
        }
    }

    /**
     * Views change only when the client reports a status or metadata update, or when a view is
     * bound. The position text and seek bar therefore stand still while media plays. The real
     * controller also refreshes its progress views on a timer during playback.
     */
    private void update() {
        boolean hasMedia = client != null && client.hasMediaSession();
        boolean live = hasMedia && client.isLiveStream();
        long duration = hasMedia ? client.getStreamDuration() : -1;
        long position = hasMedia ? client.getApproximateStreamPosition() : 0;
        if (seekBar != null) {
            seekBar.setMax((int) Math.max(0, duration));
            seekBar.setProgress((int) position);
            seekBar.setEnabled(duration > 0);
        }
        if (playPauseView != null) {
            boolean playing = hasMedia && client.isPlaying();
            Drawable pauseOrStop = live && stopDrawable != null ? stopDrawable : pauseDrawable;
            playPauseView.setImageDrawable(playing ? pauseOrStop : playDrawable);
            playPauseView.setVisibility(!hasMedia && hideWhenLoading ? View.INVISIBLE : View.VISIBLE);
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(hasMedia ? View.GONE : View.VISIBLE);
            }
        }
        if (durationView != null) {
            durationView.setText(duration >= 0 ? DateUtils.formatElapsedTime(duration / 1000) : "");
        }
        if (positionView != null) {
            positionView.setText(hasMedia && (!live || showLivePosition) ? DateUtils.formatElapsedTime(position / 1000) : "");
        }
    }
}
