/*
 * Image button that shows a play or a pause background depending on playback state. Each time it
 * is attached to a window it resets to the play image, and callers then switch it with
 * updatePlaying. The two drawable ids are kept in fields, and only the play one can be replaced.
 */
package com.tn.presentation.view.videoPlayer;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

import com.tn.R;

public class VideoPlayButton extends AppCompatImageButton {

  private int playDrawable = R.drawable.ico_video_content_large;
  private int pauseDrawable = R.drawable.ico_video_paused_large;

  public VideoPlayButton(Context context) {
    super(context);
  }

  public VideoPlayButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VideoPlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Resets to the not-playing look on every attach, so the button shows play until a caller
    // reports playback.
    this.updatePlaying(false);
  }

  public void updatePlaying(boolean playing) {
    if (playing) {
      this.setBackgroundResource(pauseDrawable);
    } else {
      this.setBackgroundResource(playDrawable);
    }
  }


  public int getPlayDrawable() {
    return playDrawable;
  }

  /**
   * Takes effect at the next updatePlaying call; the background already shown is not redrawn.
   */
  public void setPlayDrawable(int playDrawable) {
    this.playDrawable = playDrawable;
  }

  public int getPauseDrawable() {
    return pauseDrawable;
  }

}
