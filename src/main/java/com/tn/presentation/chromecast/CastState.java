/*
 * Read-only queries about the cast connection and the remote media session.
 */
package com.tn.presentation.chromecast;

public interface CastState {

    boolean isConnected();

    boolean hasMediaSession();
}
