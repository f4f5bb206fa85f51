/*
 * Finds the banner FrameLayout in the item view and stores it in the holder, then clears it on
 * unbind, which is allowed only once.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class CoverDoubleClickViewHolder_ViewBinding implements Unbinder {
  private CoverDoubleClickViewHolder target;

  @UiThread
  public CoverDoubleClickViewHolder_ViewBinding(CoverDoubleClickViewHolder target, View source) {
    this.target = target;

    // Any FrameLayout subclass under this id passes the type check. A missing id or any other
    // class throws IllegalStateException.
    target.dfpBannerLayout =
        Utils.findRequiredViewAsType(source, R.id.dfp_banner_layout, "field 'dfpBannerLayout'",
            FrameLayout.class);
  }

  @Override @CallSuper public void unbind() {
    CoverDoubleClickViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dfpBannerLayout = null;
  }
}
