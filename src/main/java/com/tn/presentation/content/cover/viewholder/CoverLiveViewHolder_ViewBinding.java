/*
 * Binds the title and media player fields of a CoverLiveViewHolder from its item view on the UI
 * thread, and nulls them on unbind.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.media.video.MediaPlayerView;

public class CoverLiveViewHolder_ViewBinding implements Unbinder {
  private CoverLiveViewHolder target;

  @UiThread
  public CoverLiveViewHolder_ViewBinding(CoverLiveViewHolder target, View source) {
    this.target = target;

    target.title =
        Utils.findRequiredViewAsType(source, R.id.cover_live_title, "field 'title'",
            AppCompatTextView.class);
    // Lookups run in order, so if this one throws, title is already set while mediaPlayerView
    // stays unset.
    target.mediaPlayerView =
        Utils.findRequiredViewAsType(source, R.id.cover_live_media_view, "field 'mediaPlayerView'",
            MediaPlayerView.class);
  }

  @Override @CallSuper public void unbind() {
    CoverLiveViewHolder target = this.target;
    // A second call throws here, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mediaPlayerView = null;
  }
}
