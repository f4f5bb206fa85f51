/*
 * ButterKnife binding for the dialog activity. It finds the five dialog views by id and stores
 * them in the activity's package-private fields, searching either a given view or the window's
 * decor view. unbind nulls all five fields and the target, and a second call throws.
 */
package com.tn.presentation.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class EllebexDialogActivity_ViewBinding implements Unbinder {
  private EllebexDialogActivity target;

  @UiThread
  public EllebexDialogActivity_ViewBinding(EllebexDialogActivity target) {
    // Searches the whole window's decor view, so the content view must already be set. onCreate
    // does this before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EllebexDialogActivity_ViewBinding(EllebexDialogActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different class, so binding fails
    // at once instead of leaving a field null.
    target.dialogClose = Utils.findRequiredViewAsType(source, R.id.customDialogClose, "field 'dialogClose'", AppCompatTextView.class);
    target.dialogAccept = Utils.findRequiredViewAsType(source, R.id.customDialogAccept, "field 'dialogAccept'", AppCompatTextView.class);
    target.dialogText = Utils.findRequiredViewAsType(source, R.id.customDialogText, "field 'dialogText'", AppCompatTextView.class);
    target.dialogImage = Utils.findRequiredViewAsType(source, R.id.customDialogImage, "field 'dialogImage'", AppCompatImageView.class);
    target.dialogButtonsLayout = Utils.findRequiredViewAsType(source, R.id.customDialogButtonsLayout, "field 'dialogButtonsLayout'", LinearLayout.class);
  }


  @Override
  @CallSuper public void unbind() {
    EllebexDialogActivity target = this.target;
    // target is nulled below, which makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogClose = null;
    target.dialogAccept = null;
    target.dialogText = null;
    target.dialogImage = null;
    target.dialogButtonsLayout = null;
  }
}
