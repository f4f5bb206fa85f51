/*
 * ButterKnife binding for Videos360ListActivity: the constructor finds the recycler view, swipe
 * refresh layout and controller frame in a view tree and assigns them to the activity. unbind sets
 * them back to null and may run only once.
 */
package com.tn.presentation.videos360;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class Videos360ListActivity_ViewBinding implements Unbinder {
  private Videos360ListActivity target;

  @UiThread
  public Videos360ListActivity_ViewBinding(Videos360ListActivity target) {
    // With no explicit root, the search covers the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Videos360ListActivity_ViewBinding(Videos360ListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // string names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_videos_360, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_videos_360, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.controller = Utils.findRequiredViewAsType(source, R.id.controller, "field 'controller'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Videos360ListActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.controller = null;
  }
}
