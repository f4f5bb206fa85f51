/*
 * Butter Knife binding for StoryGoodbyeFragment: the constructor assigns the image and close
 * button from the inflated view, failing if either is missing or mistyped, and unbind clears both
 * fields.
 */
package com.tn.presentation.content.stories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class StoryGoodbyeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a second unbind throw.
   */
  private StoryGoodbyeFragment target;

  @UiThread
  public StoryGoodbyeFragment_ViewBinding(StoryGoodbyeFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AppCompatImageView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryGoodbyeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both views are nulled together, so the fragment loses access to its views after unbind.
    target.imageView = null;
    target.closeButton = null;
  }
}
