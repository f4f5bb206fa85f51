/*
 * Butter Knife binding for StoryFragment: the constructor looks up each bound id in the inflated
 * view and assigns it to the matching field, and unbind sets those fields back to null. A lookup
 * fails with an exception if the id is absent or the view has another type.
 */
package com.tn.presentation.content.stories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.tn.R;

public class StoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how a second unbind is detected.
   */
  private StoryFragment target;

  @UiThread
  public StoryFragment_ViewBinding(StoryFragment target, View source) {
    this.target = target;

    // The string names the field in the exception thrown when the view is missing or of the wrong
    // class.
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoView'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AppCompatImageView.class);
    target.mediaDurationTextView = Utils.findRequiredViewAsType(source, R.id.media_duration, "field 'mediaDurationTextView'", TextView.class);
    target.playImageButton = Utils.findRequiredViewAsType(source, R.id.play_media, "field 'playImageButton'", AppCompatImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", SimpleExoPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryFragment target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these views by the fragment finds null.
    target.infoView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.imageView = null;
    target.mediaDurationTextView = null;
    target.playImageButton = null;
    target.videoPlayer = null;
  }
}
