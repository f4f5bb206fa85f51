/*
 * Looks up each of StoriesActivity's bound views by resource ID and writes it into the matching
 * public field, and unbind sets every one of them back to null. Lookups go through
 * findRequiredViewAsType, which fails with the quoted field name when a view is absent or of
 * another type, so the layout must contain every listed ID.
 */
package com.tn.presentation.content.stories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class StoriesActivity_ViewBinding implements Unbinder {
  private StoriesActivity target;

  /**
   * With only the activity given, lookups start from its window's decor view, so the content view
   * must already be set.
   */
  @UiThread
  public StoriesActivity_ViewBinding(StoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoriesActivity_ViewBinding(StoriesActivity target, View source) {
    // Holding the target lets unbind reach the fields again and marks the binding as live.
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.closeViewButton = Utils.findRequiredViewAsType(source, R.id.close_action, "field 'closeViewButton'", ImageButton.class);
    target.shareViewButton = Utils.findRequiredViewAsType(source, R.id.share_action, "field 'shareViewButton'", ImageButton.class);
    target.indicatorTextView = Utils.findRequiredViewAsType(source, R.id.indicator_text_view, "field 'indicatorTextView'", TextView.class);
    target.errorServerLayout = Utils.findRequiredViewAsType(source, R.id.error_server_layout, "field 'errorServerLayout'", RelativeLayout.class);
    target.errorNetworkLayout = Utils.findRequiredViewAsType(source, R.id.error_network_layout, "field 'errorNetworkLayout'", RelativeLayout.class);
    target.serverButton = Utils.findRequiredViewAsType(source, R.id.error_server_layout_button, "field 'serverButton'", AppCompatTextView.class);
    target.networkButton = Utils.findRequiredViewAsType(source, R.id.error_network_button, "field 'networkButton'", AppCompatTextView.class);
    target.errorServerText = Utils.findRequiredViewAsType(source, R.id.error_server_layout_text, "field 'errorServerText'", AppCompatTextView.class);
    target.errorNetworkTitle = Utils.findRequiredViewAsType(source, R.id.error_network_title, "field 'errorNetworkTitle'", AppCompatTextView.class);
    target.errorNetworkDescription = Utils.findRequiredViewAsType(source, R.id.error_network_description, "field 'errorNetworkDescription'", AppCompatTextView.class);
    target.errorServerDescription = Utils.findRequiredViewAsType(source, R.id.error_server_layout_description, "field 'errorServerDescription'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    StoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are nulled so the activity no longer refers to its views; any later use
    // of them throws NullPointerException.
    target.imageView = null;
    target.progressBar = null;
    target.progressView = null;
    target.viewPager = null;
    target.closeViewButton = null;
    target.shareViewButton = null;
    target.indicatorTextView = null;
    target.errorServerLayout = null;
    target.errorNetworkLayout = null;
    target.serverButton = null;
    target.networkButton = null;
    target.errorServerText = null;
    target.errorNetworkTitle = null;
    target.errorNetworkDescription = null;
    target.errorServerDescription = null;
  }
}
