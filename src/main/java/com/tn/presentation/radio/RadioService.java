/*
 * Runs live radio playback as a foreground service. onCreate injects dependencies, registers
 * itself on a new MediaController, asks a RadioPresenter for the Radio data, takes a Wi-Fi lock,
 * starts phone-call listening and goes foreground. onNewData then sets the stream source and
 * requests play, while data or player errors only drop the foreground state. MediaController
 * playback callbacks keep the status field up to date, phone and audio-focus callbacks pause or
 * resume, and onDestroy releases everything taken in onCreate.
 */
package com.tn.presentation.radio;

import android.app.Service;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.tn.R;
import com.tn.domain.interactors.GetRadio;
import com.tn.presentation.app.App;
import com.tn.presentation.content.ContentPresenter;
import com.tn.presentation.util.mediacontroller.MediaController;
import com.tn.repository.model.media.MediaAudio;
import com.tn.repository.model.media.MediaType;
import com.tn.repository.model.radio.Radio;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Allow to handle the live Radio actions in the back
 */
public class RadioService extends Service implements MediaController.Listener,
    ContentPresenter.PresenterView<Radio>, TNAudioListener {

  // Enums
  /**
   * This status indicate the real status of the Radio in the back
   * - STOPPED: radio stopped, destroyed or not started
   * - PLAYING: Radio is running
   */
  public enum STATUS {
    /**
     * Only the MediaController playback start and pause callbacks change the status; it starts as
     * STOPPED.
     */
    STOPPED, PLAYING;
  }

  // Inject
  @Inject
  GetRadio getRadio;
  @Inject
  RadioNotificationManager radioNotificationManager;
  @Inject
  TNAudioManager tnAudioManager;

  // Others
  private RadioPresenter radioPresenter;
  /**
   * Handed out unchanged on every bind, so each bound client reaches this same service instance.
   */
  private RadioBinder binder = new RadioBinder();
  private MediaController mediaController = null;
  /**
   * Stays null when no WifiManager is available; acquired in onCreate and released in onDestroy.
   */
  private WifiManager.WifiLock wifiLock;
  // The actual status of the Radio in the back
  private STATUS status = STATUS.STOPPED;

  @Override public void onCreate() {
    super.onCreate();
    // Injection has to come first, because getRadio, tnAudioManager and radioNotificationManager
    // are all used further down in this method.
    App.get(this).getAppComponent().inject(this);

    mediaController = new MediaController();
    mediaController.addListener(this);

    // The presenter answers through the PresenterView methods onNewData or onDataError.
    radioPresenter = new RadioPresenter(this, getRadio);
    // Trigger the fetching of the audio url
    radioPresenter.requestData();

    // Keep the Wi-Fi radio awake during playback
    WifiManager wm = ((WifiManager) getApplicationContext()
        .getSystemService(WIFI_SERVICE));
    if (wm != null) {
      wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL,
          getResources().getString(R.string.radio_wifi_lock));
    }
    if (wifiLock != null) {
      wifiLock.acquire();
    }

    // The listener must be set before startListenPhoneCalls, which throws IllegalStateException
    // when none is set.
    tnAudioManager.setAudioListener(this);
    tnAudioManager.startListenPhoneCalls();

    // The service goes foreground before any stream is known; the paths in onNewData, onDataError
    // and onError that cannot play undo this.
    startForeground(radioNotificationManager.getRadioNotificationId(),
        radioNotificationManager.getRadioNotificationNavigable());
  }

  /**
   * true shows the navigable notification, false shows one without actions.
   */
  public void updateNotificationNavigable(boolean navigable) {
    if (navigable) {
      radioNotificationManager.updateNotificationNavigable();
    } else {
      radioNotificationManager.updateNotificationWithOutAction();
    }
  }

  @Override public void onNewData(Radio radio) {
    Timber.d("RadioService - onNext service live. isLive = %s", radio.isLive());
    // Only a live radio whose media is AUDIO can start playback; every other case falls through to
    // stopForeground.
    if (radio.isLive() && radio.getMediaWrapper().getType() == MediaType.AUDIO) {
      final MediaAudio mediaAudio = (MediaAudio) radio.getMediaWrapper().getData();
      final String url = mediaAudio.getUrl();
      // HLS content goes to setRadioSource and plain AUDIO to setAudioSource, each returning early
      // so the foreground state is kept; any other content type breaks out to stopForeground.
      switch (mediaAudio.getContentType()) {
        case HLS:
          mediaController.setRadioSource(url);
          mediaController.requestPlay();
          return;
        case AUDIO:
          mediaController.setAudioSource(url);
          mediaController.requestPlay();
          return;
        default:
          break;
      }
    }
    // Passing true also removes the notification.
    stopForeground(true);
  }

  @Override public void onDataError(final com.tn.presentation.util.error.Error error) {
    Timber.d("RadioService - onError service live. Msg = %s", error.getMessage());
    stopForeground(true);
  }

  @Override public void onRequestData() {
  }

  /**
   * Reached on call idle or when audio focus is gained or may duck; the isPlaying check avoids a
   * second play request while the stream already runs.
   */
  @Override public void onReadyForPlay() {
    Timber.d("RadioService - onReadyForPlay");
    if (!mediaController.isPlaying()) {
      mediaController.requestPlay();
    }
  }

  @Override public void onRequiresPause() {
    Timber.d("RadioService - onRequiresPause");
    mediaController.pause();
  }

  @Nullable @Override public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    Timber.d(">> RadioService - onDestroy");
    // Listeners are cleared before cleanup so this service gets no further controller callbacks,
    // and the field is nulled afterwards.
    if (mediaController != null) {
      mediaController.clearAllListeners();
      mediaController.cleanup();
      mediaController = null;
    }

    if (wifiLock != null) {
      wifiLock.release();
      wifiLock = null;
    }

    radioPresenter.onDestroy();

    // Call monitoring stops and focus is given up before the listener is removed.
    tnAudioManager.stopListenCalls();
    tnAudioManager.abandonAudioFocus();
    tnAudioManager.removeAudioListener();
  }

  /**
   * Media Controller Listener methods
   */
  @Override public void onBuffering() {
    // no-op
  }

  @Override public void onStreamPrepareStart(MediaController mediaController) {
    // no-op
  }

  @Override public void onStreamPrepared(MediaController mediaController, long duration) {
    // no-op
  }

  @Override public void onReady() {
    // no-op
  }

  @Override public void onPreparingToReset(MediaController mediaController) {
    // no-op
  }

  @Override public void onPlaybackStart(MediaController mediaController) {
    // A start callback marks PLAYING and a pause callback marks STOPPED; other callbacks leave the
    // status as is.
    status = STATUS.PLAYING;
  }

  @Override public void onPlaybackPaused(MediaController mediaController) {
    status = STATUS.STOPPED;
  }

  @Override public void onPlaybackCompleted(MediaController mediaController) {
    // no-op
  }

  @Override public void onError(MediaController mediaController) {
    Timber.d(">> RadioService - onError");
    stopForeground(true);
  }

  @Override public void onAudioMuted(MediaController mediaController) {
    // no-op
  }

  @Override public void onAudioUnMuted(MediaController mediaController) {
    // no-op
  }

  // Public Methods
  public boolean isPlaying() {
    // Reflects the last start or pause callback rather than querying the MediaController.
    return status == STATUS.PLAYING;
  }

  /**
   * getService is package-private, so only classes in this package can reach the service through
   * the binder.
   */
  public class RadioBinder extends Binder {
    RadioService getService() {
      return RadioService.this;
    }
  }
}
