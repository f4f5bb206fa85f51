/*
 * Finds the activity's three text views by id and assigns them to its fields, then nulls them on
 * unbind. One binding object serves one activity until it is unbound.
 */
package com.tn.presentation.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class DialogNotification_ViewBinding implements Unbinder {
  private DialogNotification target;

  @UiThread
  public DialogNotification_ViewBinding(DialogNotification target) {
    // The window's decor view is the root that all three view lookups search under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogNotification_ViewBinding(DialogNotification target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the required view is missing or has
    // another type.
    target.close = Utils.findRequiredViewAsType(source, R.id.dialog_notification_close, "field 'close'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_notification_title, "field 'title'", AppCompatTextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.dialog_notification_body, "field 'body'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogNotification target = this.target;
    // A second unbind call throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title = null;
    target.body = null;
  }
}
