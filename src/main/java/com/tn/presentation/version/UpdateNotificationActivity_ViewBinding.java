/*
 * Binds the update-notification screen's close, store and title text views to the activity's
 * fields by id under a root view. unbind clears them and throws if bindings were already cleared.
 */
package com.tn.presentation.version;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class UpdateNotificationActivity_ViewBinding implements Unbinder {
  private UpdateNotificationActivity target;

  @UiThread
  public UpdateNotificationActivity_ViewBinding(UpdateNotificationActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNotificationActivity_ViewBinding(UpdateNotificationActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not an AppCompatTextView, naming the
    // field in the message.
    target.close = Utils.findRequiredViewAsType(source, R.id.update_notification_close, "field 'close'", AppCompatTextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.update_notification_store, "field 'store'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.update_notification_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNotificationActivity target = this.target;
    // Clearing target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.store = null;
    target.title = null;
  }
}
