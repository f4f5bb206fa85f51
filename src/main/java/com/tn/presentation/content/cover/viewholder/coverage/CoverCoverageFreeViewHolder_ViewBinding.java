/*
 * Binds CoverCoverageFreeViewHolder's two view fields on construction and clears them on unbind.
 * It follows the same once-only unbind rule as the other bindings here.
 */
package com.tn.presentation.content.cover.viewholder.coverage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.FontTextView;

public class CoverCoverageFreeViewHolder_ViewBinding implements Unbinder {
    private CoverCoverageFreeViewHolder target;

    @UiThread
    public CoverCoverageFreeViewHolder_ViewBinding(CoverCoverageFreeViewHolder target, View source) {
        this.target = target;

        // The title is read from cover_coverage_article_title, the id the article row also uses,
        // so any layout given to this row must contain that id.
        target.titleFree = Utils.findRequiredViewAsType(source, R.id.cover_coverage_article_title, "field 'titleFree'", FontTextView.class);
        target.divisor   = Utils.findRequiredView(source, R.id.cover_coverage_article_divisor, "field 'divisor'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CoverCoverageFreeViewHolder target = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleFree     = null;
        target.divisor  = null;
    }
}
