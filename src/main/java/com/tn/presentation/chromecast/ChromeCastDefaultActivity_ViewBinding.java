/*
 * Binds the activity's three view fields by id, using the window's decor view when no root is
 * given. unbind sets the fields back to null.
 */
package com.tn.presentation.chromecast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.media.MediaFixImageView;
import com.tn.presentation.view.videoPlayer.MediaControllersView;

public class ChromeCastDefaultActivity_ViewBinding implements Unbinder {
  private ChromeCastDefaultActivity target;

  @UiThread
  public ChromeCastDefaultActivity_ViewBinding(ChromeCastDefaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChromeCastDefaultActivity_ViewBinding(ChromeCastDefaultActivity target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.chrome_cast_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mediaFixImageView = Utils.findRequiredViewAsType(source, R.id.chrome_cast_image, "field 'mediaFixImageView'", MediaFixImageView.class);
    target.mediaControllersView = Utils.findRequiredViewAsType(source, R.id.chrome_cast_controllers, "field 'mediaControllersView'", MediaControllersView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChromeCastDefaultActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.mediaFixImageView = null;
    target.mediaControllersView = null;
  }
}
