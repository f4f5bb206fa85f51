/*
 * Base for YouTube player screens. It loads the API key in onCreate, shows a recovery dialog for
 * user-recoverable initialization failures or a toast otherwise, and retries initialization when
 * the dialog returns. Subclasses supply the player view through getYouTubePlayerProvider and must
 * call super.onCreate before initializing with googleApiKey.
 */
package com.tn.presentation.live;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.tn.R;

public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
    YouTubePlayer.OnInitializedListener {

  // YouTube Android API key:
  protected String googleApiKey;
  private static final int RECOVERY_DIALOG_REQUEST = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    googleApiKey = getResources().getString(R.string.google_api_key);
  }

  @Override
  public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    if (result.isUserRecoverableError()) {
      // Request code 1 ties the dialog's result to the retry in onActivityResult.
      result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
    } else {
      // For failures the user can't recover from: the error_player text plus the result's name,
      // shown as a long toast.
      String errorMessage = getString(R.string.error_player) + " " + result.toString();
      Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == RECOVERY_DIALOG_REQUEST) {
      // Retry initialization after returning from the recovery dialog
      getYouTubePlayerProvider().initialize(googleApiKey, this);
    }
  }

  protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
