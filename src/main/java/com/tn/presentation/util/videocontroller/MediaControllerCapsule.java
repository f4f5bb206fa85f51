/*
 * Declares the playback controls and state queries that a video item exposes, so the choreographer
 * can pick one item and drive it.
 */
package com.tn.presentation.util.videocontroller;

import android.support.annotation.Nullable;

public interface MediaControllerCapsule {

  void play();

  void pause();

  void mute();

  void reset();

  boolean isPlaying();

  boolean isPrepared();

  boolean isPreparing();

  boolean canAutoPlay();

  boolean isManualPause();

  void prepareMedia();

  long getCurrentMilliseconds();

  @Nullable String getMediaUrl();
}
