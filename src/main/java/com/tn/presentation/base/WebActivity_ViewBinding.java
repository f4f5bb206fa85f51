/*
 * Binds WebActivity's annotated view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. Each lookup is required and
 * typed, and the quoted string names the field in the failure message.
 */
package com.tn.presentation.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.article_web, "field 'webView'", WebView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.article_placeholder_layout, "field 'placeHolder'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.web_error_layout, "field 'errorLayout'", LinearLayout.class);
    target.web_network_error_layout = Utils.findRequiredViewAsType(source, R.id.web_network_error_layout, "field 'web_network_error_layout'", FrameLayout.class);
    target.controller = Utils.findRequiredViewAsType(source, R.id.controller, "field 'controller'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves are left as they are.
    target.webView = null;
    target.placeHolder = null;
    target.errorLayout = null;
    target.web_network_error_layout = null;
    target.controller = null;
  }
}
