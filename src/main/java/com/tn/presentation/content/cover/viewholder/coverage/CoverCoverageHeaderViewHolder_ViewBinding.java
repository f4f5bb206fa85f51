/*
 * Sets CoverCoverageHeaderViewHolder.titleHeader from the row view when constructed, and sets it
 * back to null on unbind.
 */
package com.tn.presentation.content.cover.viewholder.coverage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.FontTextView;

public class CoverCoverageHeaderViewHolder_ViewBinding implements Unbinder {
    private CoverCoverageHeaderViewHolder target;

    @UiThread
    public CoverCoverageHeaderViewHolder_ViewBinding(CoverCoverageHeaderViewHolder target, View source) {
        this.target = target;

        // Throws if cover_coverage_header_title is missing from source or is not a FontTextView.
        target.titleHeader = Utils.findRequiredViewAsType(source, R.id.cover_coverage_header_title, "field 'titleHeader'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoverCoverageHeaderViewHolder target = this.target;
        // Unbind works only once: the null target left by the first call makes any later call
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleHeader = null;
    }
}
