/*
 * Lifecycle contract: configure auto-start, then start and stop listening for cast events.
 */
package com.tn.presentation.chromecast;

public interface CastLifecycle {
    void prepareConfig(boolean isRemoteCastEnable);

    void startListen(CastViewListener castViewListener);

    void stopListen();
}
