/*
 * Binds the web view field of a cover elections view holder from a given root view, and clears
 * that field again on unbind.
 */
package com.tn.presentation.content.cover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.RecyclerWebView;

public class CoverElectionsViewHolder_ViewBinding implements Unbinder {
  private CoverElectionsViewHolder target;

  @UiThread
  public CoverElectionsViewHolder_ViewBinding(CoverElectionsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if recycler_web_view is absent or is not a RecyclerWebView, so
    // a wrong layout fails at bind time.
    target.webView =
        Utils.findRequiredViewAsType(source, R.id.recycler_web_view, "field 'webView'",
            RecyclerWebView.class);
  }

  @Override @CallSuper public void unbind() {
    CoverElectionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
