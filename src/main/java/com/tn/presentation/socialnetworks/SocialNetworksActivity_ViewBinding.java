/*
 * Binds SocialNetworksActivity's two view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup throws if
 * the id is missing or the view has the wrong type. unbind may run only once.
 */
package com.tn.presentation.socialnetworks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class SocialNetworksActivity_ViewBinding implements Unbinder {
  private SocialNetworksActivity target;

  @UiThread
  public SocialNetworksActivity_ViewBinding(SocialNetworksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialNetworksActivity_ViewBinding(SocialNetworksActivity target, View source) {
    this.target = target;

    target.socialRecyclerView = Utils.findRequiredViewAsType(source, R.id.social_recycler_view, "field 'socialRecyclerView'", RecyclerView.class);
    target.socialToolbar = Utils.findRequiredViewAsType(source, R.id.social_toolbar, "field 'socialToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialNetworksActivity target = this.target;
    // target is set to null next, so a second unbind call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialRecyclerView = null;
    target.socialToolbar = null;
  }
}
