/*
 * Wires FilterProgramsView's four annotated fields to views found by id under the given source,
 * and clears them again on unbind. The one-argument constructor searches the view's own hierarchy,
 * which is how FilterProgramsView binds itself after inflating. Utils.findRequiredViewAsType
 * throws an exception naming the field if a view is missing or has the wrong type.
 */
package com.tn.presentation.view.programs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.ImageButtonCheckable;
import com.tn.presentation.view.expandable.ExpandableLinearLayout;

public class FilterProgramsView_ViewBinding implements Unbinder {
  private FilterProgramsView target;

  @UiThread
  public FilterProgramsView_ViewBinding(FilterProgramsView target) {
    this(target, target);
  }

  @UiThread
  public FilterProgramsView_ViewBinding(FilterProgramsView target, View source) {
    this.target = target;

    target.backgroundFilter = Utils.findRequiredViewAsType(source, R.id.background_filter, "field 'backgroundFilter'", RelativeLayout.class);
    target.titleFilter = Utils.findRequiredViewAsType(source, R.id.title_filter, "field 'titleFilter'", AppCompatTextView.class);
    target.showHideFiltersButton = Utils.findRequiredViewAsType(source, R.id.show_hide_filters_button, "field 'showHideFiltersButton'", ImageButtonCheckable.class);
    target.expandableLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_expandable, "field 'expandableLinearLayout'", ExpandableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterProgramsView target = this.target;
    // A second call to unbind throws, because the target reference is dropped on the first call;
    // the fields are then nulled so the view no longer holds its children.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundFilter = null;
    target.titleFilter = null;
    target.showHideFiltersButton = null;
    target.expandableLinearLayout = null;
  }
}
