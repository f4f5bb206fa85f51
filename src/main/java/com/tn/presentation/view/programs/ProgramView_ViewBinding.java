/*
 * Looks up the row's text view and ImageButtonProgram by id under the source view and assigns them
 * to ProgramView's fields. The lookup throws an exception naming the field when either view is
 * missing or has the wrong type. unbind nulls both fields and throws on a second call, since the
 * target is dropped on the first.
 */
package com.tn.presentation.view.programs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class ProgramView_ViewBinding implements Unbinder {
  private ProgramView target;

  @UiThread
  public ProgramView_ViewBinding(ProgramView target) {
    this(target, target);
  }

  @UiThread
  public ProgramView_ViewBinding(ProgramView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.description_program, "field 'textView'", AppCompatTextView.class);
    target.checkProgram = Utils.findRequiredViewAsType(source, R.id.check_program, "field 'checkProgram'", ImageButtonProgram.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.checkProgram = null;
  }
}
