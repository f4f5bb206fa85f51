package com.tn.presentation.radio;

/**
 * Interface used to notify if device call ringing or call state offhook to pause and restart the
 * audio
 */
public interface TNAudioListener {
  /**
   * Trigger this when the audio should be play, i.e. no request to pause as phone call
   */
  void onReadyForPlay();

  /**
   * Trigger this when the audio should pause in any case of phone call
   */
  void onRequiresPause();
}
