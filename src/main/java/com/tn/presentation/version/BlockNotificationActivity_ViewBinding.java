/*
 * Binds the block-notification screen's store and title text views to the activity's fields,
 * looking them up by id under a root view. unbind nulls those fields and rejects a second call.
 */
package com.tn.presentation.version;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class BlockNotificationActivity_ViewBinding implements Unbinder {
  private BlockNotificationActivity target;

  @UiThread
  public BlockNotificationActivity_ViewBinding(BlockNotificationActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockNotificationActivity_ViewBinding(BlockNotificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or not an AppCompatTextView; the quoted
    // field name is used in that error.
    target.store = Utils.findRequiredViewAsType(source, R.id.block_notification_store, "field 'store'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.block_notification_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockNotificationActivity target = this.target;
    // A null target marks bindings as already cleared, so calling unbind twice throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.store = null;
    target.title = null;
  }
}
