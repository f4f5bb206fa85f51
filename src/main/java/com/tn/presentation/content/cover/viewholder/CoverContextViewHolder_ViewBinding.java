/*
 * Assigns the holder's single LinearLayout field from the item view and clears it on unbind, which
 * may run only once.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class CoverContextViewHolder_ViewBinding implements Unbinder {
  private CoverContextViewHolder target;

  @UiThread
  public CoverContextViewHolder_ViewBinding(CoverContextViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming coverContextLinear if the id is missing from source or
    // the view is not a LinearLayout.
    target.coverContextLinear =
        Utils.findRequiredViewAsType(source, R.id.cover_context_linear, "field 'coverContextLinear'",
            LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {
    CoverContextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, getListLinearView returns null.
    target.coverContextLinear = null;
  }
}
