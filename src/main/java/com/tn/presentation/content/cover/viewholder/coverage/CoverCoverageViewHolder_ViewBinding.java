/*
 * Looks up CoverCoverageViewHolder's three views in source when constructed and nulls them on
 * unbind, which may run only once per binding.
 */
package com.tn.presentation.content.cover.viewholder.coverage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.FontTextView;

public class CoverCoverageViewHolder_ViewBinding implements Unbinder {
    private CoverCoverageViewHolder target;

    @UiThread
    public CoverCoverageViewHolder_ViewBinding(CoverCoverageViewHolder target, View source) {
        this.target = target;

        target.coverageTitle    = Utils.findRequiredViewAsType(source, R.id.cover_coverage_title, "field 'coverageTitle'", FontTextView.class);
        // coverageBackground is taken as a plain View, so any view class under that id is
        // accepted.
        target.coverageBackground   = Utils.findRequiredView(source, R.id.cover_coverage_background, "field 'coverageBackground'");
        // This is the layout that getListLinearView returns. After unbind that getter yields null.
        target.linearCoverage   = Utils.findRequiredViewAsType(source, R.id.cover_coverage_linear, "field 'linearCoverage'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CoverCoverageViewHolder target = this.target;
        // A repeat unbind throws here rather than clearing the already-null fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coverageTitle    = null;
        target.coverageBackground   = null;
        target.linearCoverage   = null;
    }
}
