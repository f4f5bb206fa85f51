/*
 * ButterKnife binding that finds the holder's title and media player by id inside the item view
 * and assigns them to its public fields. unbind clears both fields.
 */
package com.tn.presentation.content.videos.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class VideoViewHolder_ViewBinding implements Unbinder {
  private VideoViewHolder target;

  @UiThread
  public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class, so a
    // wrong layout fails here instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'title'", AppCompatTextView.class);
    target.mediaPlayerView = Utils.findRequiredViewAsType(source, R.id.article_media, "field 'mediaPlayerView'", MediaPlayerView.class);
  }


  @Override
  @CallSuper public void unbind() {
    VideoViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mediaPlayerView = null;
  }
}
