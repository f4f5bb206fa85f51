package com.tn.presentation.radio;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * This class manages the audio cycle
 */

public class TNAudioManager implements AudioManager.OnAudioFocusChangeListener {
  // Internal
  private TelephonyManager telephonyManager = null;
  private PhoneStateListener phoneStateListener;
  private final AudioManager audioManager;
  private TNAudioListener audioListener;

  /**
   * Full constructor
   *
   * @param context the context to instantiate different members
   * @param listenToCall true for listen when a phone call come along not otherwise
   */
  public TNAudioManager(Context context, boolean listenToCall) {
    // Without listenToCall there is no TelephonyManager, so starting and stopping call listening
    // registers nothing.
    if (listenToCall) {
      telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  /**
   * Short constructor
   *
   * @param context the context to instantiate different members
   */
  public TNAudioManager(Context context) {
    this(context, false);
  }

  public void setAudioListener(TNAudioListener listener) {
    audioListener = listener;
  }

  public void removeAudioListener() {
    audioListener = null;
  }

  /**
   * Listen to check the incoming phone calls onCallStateChanged (offhook or ringing) notify the
   * listener to pause the ongoing audio. Restart the audio when call ends onCallStateChanged
   * (idle).
   */
  public void startListenPhoneCalls() {
    // This check fails fast because the call callbacks below use audioListener without a null
    // check.
    if (audioListener == null) {
      throw new IllegalStateException(
          "The audioListener can not be null when start to listen phone calls");
    }
    phoneStateListener = new PhoneStateListener() {
      @Override public void onCallStateChanged(int state, String incomingNumber) {
        Timber.d(">> RadioAudioManager - onCallStateChanged: %d", state);
        if (state == TelephonyManager.CALL_STATE_RINGING) {
          // A ringing call pauses audio only in normal ringer mode. Silent and vibrate modes keep
          // the audio playing.
          if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // Audio shouldn't play to avoid interruptions
            audioListener.onRequiresPause();
          }
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
          // Audio could play again the ongoing audio
          audioListener.onReadyForPlay();
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
          // An answered or outgoing call always pauses, whatever the ringer mode.
          audioListener.onRequiresPause();
        }
        super.onCallStateChanged(state, incomingNumber);
      }
    };

    if (telephonyManager != null) {
      Timber.d(">> RadioAudioManager - startListenPhoneCalls - LISTEN_CALL_STATE");
      telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
  }

  /**
   * Stops listening to call state changes
   */
  public void stopListenCalls() {
    if (telephonyManager != null) {
      Timber.d(">> RadioAudioManager - stopListenCalls - PhoneStateListener.LISTEN_NONE");
      // LISTEN_NONE with the same listener object unregisters it.
      telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }
  }

  /**
   * Request to get the audio focus from the system
   */
  public void requestAudioFocus() {
    // Without a listener, focus is not requested at all. The problem is only logged, not thrown.
    if (audioListener != null) {
      int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
          AudioManager.AUDIOFOCUS_GAIN);
      Timber.d(">> RadioAudioManager - requestAudioFocus: %d", result);
      if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        // Play is signalled only when focus is granted at once. On any other result nothing is
        // signalled.
        audioListener.onReadyForPlay();
      }
    } else {
      Crashlytics.logException(
          new IllegalStateException("The audioListener can not be null when request audio focus"));
    }
  }

  /**
   * Release the audio focus from the system
   */
  public void abandonAudioFocus() {
    // The same listener instance used in requestAudioFocus must be passed so the system matches
    // the request.
    audioManager.abandonAudioFocus(this);
  }

  /**
   * Both permanent and transient loss pause playback. A duckable loss is treated like a gain, with
   * no volume change made here.
   */
  @Override public void onAudioFocusChange(int focusChange) {
    Timber.d(">> RadioAudioManager - onAudioFocusChange: %d", focusChange);
    if (audioListener != null) {
      if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
        // Stop playing audio
        audioListener.onRequiresPause();
      } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
        audioListener.onRequiresPause();
      } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
        audioListener.onReadyForPlay();
      } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
        audioListener.onReadyForPlay();
      }
    }
  }
}
