/*
 * Assigns SocialNetworkViewHolder's three view fields from views found by id under a given source
 * view, and sets them back to null on unbind. Each lookup throws if the id is missing or the view
 * has a different type than the field. unbind works once, and any later call throws
 * IllegalStateException.
 */
package com.tn.presentation.socialnetworks.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class SocialNetworkViewHolder_ViewBinding implements Unbinder {
  private SocialNetworkViewHolder target;

  @UiThread
  public SocialNetworkViewHolder_ViewBinding(SocialNetworkViewHolder target, View source) {
    this.target = target;

    target.social_data_layout = Utils.findRequiredViewAsType(source, R.id.social_data_layout, "field 'social_data_layout'", LinearLayout.class);
    target.social_data_imageView = Utils.findRequiredViewAsType(source, R.id.social_data_imageView, "field 'social_data_imageView'", ImageView.class);
    target.social_data_textView = Utils.findRequiredViewAsType(source, R.id.social_data_textView, "field 'social_data_textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialNetworkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails on the null check above.
    this.target = null;

    target.social_data_layout = null;
    target.social_data_imageView = null;
    target.social_data_textView = null;
  }
}
