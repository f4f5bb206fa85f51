package com.tn.presentation.videos360;

import com.google.vr.sdk.widgets.video.VrVideoEventListener;

public class Video360EventListener extends VrVideoEventListener {

    /**
     * True while playback should run. Loading sets it, and each tap flips it.
     */
    public boolean playIsReady = false;

    @Override
    public void onClick() {
        togglePlay();
    }

    private void togglePlay() {
        playIsReady = !playIsReady;
        changeStatusPlay(playIsReady);
    }

    /**
     * Called by video widget on the UI thread when it's done loading the video.
     */
    @Override
    public void onLoadSuccess() {
        super.onLoadSuccess();
        playIsReady = true;
    }

    /**
     * Hook for subclasses. It receives the new state after every tap.
     */
    public void changeStatusPlay(boolean playIsReady) {
        // Child class do implementation
    }
}
