/*
 * Full-screen YouTube player opened through getNavigationIntent with a video id. onCreate reads
 * the id, initializes the player view with the key set by the base class and stretches the view to
 * fill its parent. onInitializationSuccess then installs the listeners and loads the video, and
 * onDestroy releases the player and clears the views.
 */
package com.tn.presentation.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.ellebex.multitracker.MultiTracker;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.tn.R;
import com.tn.presentation.tracking.TrackUtil;
import com.tn.presentation.tracking.event.player.error.YoutubeErrorEvent;
import com.tn.presentation.util.AndroidUtils;

/**
 * Plays a YouTube video full screen with a YouTubePlayerView; leaving full screen closes the activity.
 */
public class YoutubeActivity extends YouTubeFailureRecoveryActivity implements YouTubePlayer.OnFullscreenListener, YouTubePlayer.PlayerStateChangeListener {

  private static final String YOUTUBE_ID = "youtube_id";

  private String youtubeId;

  private YouTubePlayerView playerView;
  private YouTubePlayer mPlayer;
  private FrameLayout contentView;

  public static Intent getNavigationIntent(final Context context, String youtubeId) {

    Intent intent = new Intent();
    intent.setClass(context, YoutubeActivity.class);
    intent.putExtra(YOUTUBE_ID, youtubeId);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.youtube_activity);

    youtubeId = getIntent().getStringExtra(YOUTUBE_ID);

    contentView =
            (FrameLayout)findViewById(R.id.content);

    playerView =
            (YouTubePlayerView)findViewById(R.id.youtube_player);

    // Must follow super.onCreate, which sets googleApiKey; the outcome arrives in
    // onInitializationSuccess or in the base class's onInitializationFailure.
    playerView.initialize(googleApiKey, this);

    doLayout();
  }


  @Override
  protected void onResume() {
    super.onResume();
    AndroidUtils.hideNavigationBar(getWindow());
  }

  @Override public void onAdStarted() {

  }

  @Override public void onLoaded(final String s) {

  }

  @Override public void onLoading() {

  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.Provider provider,
      YouTubePlayer player, boolean wasRestored) {
    mPlayer = player;

    //Set the listener for when we click the FULLSCREEN button.
    player.setOnFullscreenListener(this);

    player.setPlayerStateChangeListener(this);

    // A restored player already holds its video, so only a fresh player loads youtubeId.
    if (!wasRestored) {
      player.loadVideo(youtubeId);
    }
  }

  @Override protected YouTubePlayer.Provider getYouTubePlayerProvider() {
    return playerView;
  }

  /**
   * Edits the view's own LayoutParams object in place from onCreate, before the first layout pass,
   * so the player fills the FrameLayout.
   */
  private void doLayout() {
    FrameLayout.LayoutParams playerParams =
            (FrameLayout.LayoutParams)playerView.getLayoutParams();

    playerParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
    playerParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
  }

  /**
   * Any full-screen toggle, on or off, goes back, which ends the activity.
   */
  @Override
  public void onFullscreen(final boolean b) {
    onBackPressed();
  }

  @Override public void onVideoStarted() {
  }

  @Override public void onVideoEnded() {
  }

  /**
   * Only INTERNAL_ERROR is sent to the tracker under TrackUtil.fireBaseKey(); other reasons are
   * ignored.
   */
  @Override
  public void onError(final YouTubePlayer.ErrorReason errorReason) {
    if (errorReason == YouTubePlayer.ErrorReason.INTERNAL_ERROR) {
      //We are tracking explicit if internal error occurs
      MultiTracker.getInstance().send(new YoutubeErrorEvent(errorReason), TrackUtil.fireBaseKey());
    }
  }

  /**
   * mPlayer is set only on successful initialization, so release is guarded; the player and
   * content views are then cleared.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mPlayer != null) {
      mPlayer.release();
    }
    mPlayer = null;
    playerView.removeAllViews();
    playerView = null;
    contentView.removeAllViews();
  }
}
