// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework): the
// current cast session and its listeners. startSession is the cast device's part (a device
// accepted the app's receiver); the listeners hear onSessionStarting/onSessionStarted, and
// endCurrentSession gives onSessionEnding/onSessionEnded.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    private final CastContext castContext;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;
    private int sessionCount;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * The session class is ignored; the Cast library passes a listener only sessions of that
     * class.
     */
    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        listeners.remove(listener);
    }

    /** The cast device's part: the device named deviceName connects and a session starts. */
    public CastSession startSession(String deviceName) {
        endCurrentSession(true);
        CastSession session = new CastSession(deviceName);
        castContext.setCastState(CastContext.CONNECTING);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        session.connect();
        currentSession = session;
        castContext.setCastState(CastContext.CONNECTED);
        String sessionId = "session-" + (++sessionCount);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, sessionId);
        }
        return session;
    }

    /**
     * stopCasting is ignored here; in the Cast library, false leaves the receiver app running
     * after the session ends.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        session.disconnect();
        currentSession = null;
        castContext.setCastState(CastContext.NOT_CONNECTED);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
    }
}
