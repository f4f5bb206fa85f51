/*
 * Process-wide singleton wrapping the shared CastContext. getInstance creates it lazily; any
 * exception during creation is sent to Crashlytics and yields null. startListen registers session
 * and cast-state listeners and keeps the view listener; stopListen removes all three. When a
 * session starts, the session is recorded and the view notified. If prepareConfig enabled auto
 * start and the receiver already has media, the next status update reports that media through
 * onStartPlaying. loadRemote waits the same way, then loads new media. It also holds the
 * UIMediaController the activity stores.
 */
package com.tn.presentation.chromecast;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

import timber.log.Timber;

public class ChromeCastManager implements CastLifecycle, CastState {
    /**
     * Set by prepareConfig; when false, a new session only notifies onSessionConnected and reports
     * no media.
     */
    private boolean mStartEnabled;
    /**
     * Last state from onCastStateChanged; it is only logged.
     */
    private int mState;
    private final CastContext mCastContext;
    /**
     * Starts as the current session at construction; start and resume replace it, while end and
     * failures only log.
     */
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastStateListener mCastStateListener;
    private CastViewListener mCastViewListener;
    private UIMediaController mUIMediaController;

    private static ChromeCastManager instance;

    /**
     * Set true on each getInstance call and false when creation throws.
     */
    public static boolean instanceAvailable = false;

    public ChromeCastManager(Context context) {
        mCastContext = CastContext.getSharedInstance(context);
        mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        mSessionManagerListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionEnded(CastSession session, int error) {
                Timber.d("ChromeCastManager: SessionManagerListener - onSessionEnded");
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                Timber.d("ChromeCastManager: SessionManagerListener - onSessionResumed");
                // A resumed session is recorded but the view gets no callback and no media
                // listener is added.
                mCastSession = session;
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                Timber.d("ChromeCastManager: SessionManagerListener - onSessionResumeFailed");
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                Timber.d("ChromeCastManager: SessionManagerListener - onSessionStarted");
                onApplicationConnected(session);

            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                Timber.d("ChromeCastManager: SessionManagerListener - onSessionStartFailed");
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            private void onApplicationConnected(CastSession castSession) {
                Timber.d("ChromeCastManager: SessionManagerListener - ONApplicationConnected");

                mCastSession = castSession;

                if (mCastViewListener != null) {
                    mCastViewListener.onSessionConnected();
                }

                // Notifying onSessionConnected happens before this check, so views hear about
                // connections even with auto start off.
                if (!mStartEnabled) {
                    return;
                }

                Timber.d("ChromeCastManager: SessionManagerListener - mStartEnabled TRUE");

                final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();

                // Only media already on the receiver is reported; an idle receiver yields nothing
                // here.
                if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                    Timber.d("ChromeCastManager: SessionManagerListener - remoteMediaClient.hasMediaSession()");
                    MediaInfo mediaInfo = mCastSession.getRemoteMediaClient().getMediaInfo();
                    startListenRemoteMedia(remoteMediaClient, mediaInfo);
                }
            }

            private void onApplicationDisconnected() {
                Timber.d("ChromeCastManager: SessionManagerListener - ONApplicationDisconnected");
            }
        };

        mCastStateListener = new CastStateListener() {
            @Override
            public void onCastStateChanged(int newState) {
                Timber.d("ChromeCastManager: onCastStateChanged - oldState = %d, newState = %d", mState, newState);
                mState = newState;
            }
        };
    }

    /**
     * After a failure instance stays null, so the next call tries to build it again.
     */
    public static ChromeCastManager getInstance(Context context) {
        instanceAvailable = true;
        try {
            if (instance == null) {
                instance = new ChromeCastManager(context);
            }
            return instance;
        } catch (Exception e) {
            Crashlytics.logException(e);
            instanceAvailable = false;
            return null;
        }

    }

    @Override
    public void prepareConfig(boolean startEnabled) {
        mStartEnabled = startEnabled;
    }

    @Override
    public void startListen(CastViewListener castViewListener) {
        Timber.d("ChromeCastManager: startListen");
        mCastViewListener = castViewListener;
        // Registers for CastSession events only; the same listener objects are reused, so
        // stopListen can remove exactly them.
        mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        mCastContext.addCastStateListener(mCastStateListener);
    }

    @Override
    public void stopListen() {
        Timber.d("ChromeCastManager: stopListen");
        mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
        mCastContext.removeCastStateListener(mCastStateListener);
        // Once cleared, status updates reach no view, and pending media listeners stay registered
        // until a view listener is set again.
        mCastViewListener = null;
    }

    public void loadRemote(MediaInfo mediaInfo) {
        // Starts at position 0 and autoplays.
        loadRemoteMedia(true, mediaInfo, 0);
    }

    public void loadRemote(MediaInfo mediaInfo, long position) {
        loadRemoteMedia(true, mediaInfo, position);
    }

    /**
     * Without a session or media client the request is dropped silently.
     */
    private void loadRemoteMedia(boolean autoPlay, MediaInfo mediaInfo, long position) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }

        // Adding the listener before load ensures the status update caused by the load is caught.
        startListenRemoteMedia(remoteMediaClient, mediaInfo);

        remoteMediaClient.load(mediaInfo, autoPlay, position);
    }

    private void startListenRemoteMedia(final RemoteMediaClient remoteMediaClient, final MediaInfo mediaInfo) {
        remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
                Timber.d("ChromeCastManager: onStatusUpdated");
                // The listener removes itself only after delivering once. Updates arriving while
                // no view listener is set leave it waiting. It reports the mediaInfo captured
                // here, not the receiver's current media.
                if (mCastViewListener != null) {
                    Timber.d("ChromeCastManager: onStatusUpdated - mCastViewListener is not null");
                    mCastViewListener.onStartPlaying(mediaInfo);
                    remoteMediaClient.removeListener(this);
                }
            }

            @Override
            public void onMetadataUpdated() {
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

    @Override
    public boolean isConnected() {
        return mCastSession != null && mCastSession.isConnected();
    }

    @Override
    public boolean hasMediaSession() {
        // Each call fetches the client again; a null session or client counts as no media session.
        return mCastSession != null && mCastSession.getRemoteMediaClient() != null && mCastSession.getRemoteMediaClient().hasMediaSession();
    }

    public UIMediaController getUIMediaController() {
        return mUIMediaController;
    }

    public void setUIMediaController(UIMediaController uiMediaController) {
        mUIMediaController = uiMediaController;
    }
}
