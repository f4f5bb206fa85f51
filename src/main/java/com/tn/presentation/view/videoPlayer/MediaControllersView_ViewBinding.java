/*
 * Butter Knife binding that fills the view fields of a MediaControllersView from its layout and
 * clears them again. The constructor looks up each required child by resource id inside the source
 * view and casts it to the field's type, and unbind nulls the same seven fields. A binding can be
 * unbound once, because the first call clears the stored target and any later call throws.
 */
package com.tn.presentation.view.videoPlayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class MediaControllersView_ViewBinding implements Unbinder {
  private MediaControllersView target;

  @UiThread
  public MediaControllersView_ViewBinding(MediaControllersView target) {
    // Searches the target itself for its children, so the target must already hold its inflated
    // child views when this runs.
    this(target, target);
  }

  @UiThread
  public MediaControllersView_ViewBinding(MediaControllersView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.video_seek_bar, "field 'seekBar'", SeekBar.class);
    target.videoTimeView = Utils.findRequiredViewAsType(source, R.id.video_time_view, "field 'videoTimeView'", VideoTimeView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.video_play_button, "field 'playButton'", VideoPlayButton.class);
    target.buttonsPanel = Utils.findRequiredViewAsType(source, R.id.buttons_panel, "field 'buttonsPanel'", LinearLayout.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.chrome_cast_menu, "field 'toolbarMenu'", Toolbar.class);
    target.timeSeekBarControl = Utils.findRequiredViewAsType(source, R.id.time_and_seek_bar, "field 'timeSeekBarControl'", LinearLayout.class);
    target.live_image = Utils.findRequiredViewAsType(source, R.id.live_image, "field 'live_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaControllersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields are nulled is what makes a second unbind fail the
    // check above.
    this.target = null;

    target.seekBar = null;
    target.videoTimeView = null;
    target.playButton = null;
    target.buttonsPanel = null;
    target.toolbarMenu = null;
    target.timeSeekBarControl = null;
    target.live_image = null;
  }
}
