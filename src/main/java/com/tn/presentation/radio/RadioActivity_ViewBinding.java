/*
 * Fills RadioActivity's three view fields from its layout and clears them in unbind. The
 * one-argument constructor searches from the window's decor view. Each lookup throws if the id is
 * missing or the view has another type. unbind works once; a second call finds target null and
 * throws.
 */
package com.tn.presentation.radio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.ImageButtonCheckable;

public class RadioActivity_ViewBinding implements Unbinder {
  private RadioActivity target;

  @UiThread
  public RadioActivity_ViewBinding(RadioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioActivity_ViewBinding(RadioActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.radio_toolbar, "field 'toolbar'", Toolbar.class);
    target.frame_effect = Utils.findRequiredViewAsType(source, R.id.frame_effect, "field 'frame_effect'", FrameLayout.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", ImageButtonCheckable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.frame_effect = null;
    target.radioButton = null;
  }
}
