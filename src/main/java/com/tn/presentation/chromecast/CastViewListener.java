/*
 * Callbacks a screen receives when a cast session connects or playback starts.
 */
package com.tn.presentation.chromecast;

import com.google.android.gms.cast.MediaInfo;

public interface CastViewListener {

    void onStartPlaying(MediaInfo mediaInfo);

    void onSessionConnected();
}
