/*
 * Holds the title and media player views of a live cover item. The player is reachable through
 * MediaPlayerViewHolder, so player code can get it by interface.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.tn.R;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class CoverLiveViewHolder extends BlockViewHolder implements MediaPlayerViewHolder {

  @BindView(R.id.cover_live_title) AppCompatTextView title;

  @BindView(R.id.cover_live_media_view) MediaPlayerView mediaPlayerView;

  public CoverLiveViewHolder(View itemView) {
    super(itemView);
  }

  public AppCompatTextView getTitle() {
    return title;
  }

  @Override public MediaPlayerView getMediaPlayerView() {
    return mediaPlayerView;
  }
}
