/*
 * Fills CoverCoverageArticleViewHolder's four view fields from the row's view tree and clears them
 * again on unbind. The constructor binds once, and unbind may then run once: a second call finds
 * target null and throws.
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

public class CoverCoverageArticleViewHolder_ViewBinding implements Unbinder {
    private CoverCoverageArticleViewHolder target;

    @UiThread
    public CoverCoverageArticleViewHolder_ViewBinding(CoverCoverageArticleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source. The AsType form also throws if the
        // view has another class. The quoted string names the field in that error.
        target.titleArticle = Utils.findRequiredViewAsType(source, R.id.cover_coverage_article_title, "field 'titleArticle'", FontTextView.class);
        target.authorLayout = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'", LinearLayout.class);
        target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", FontTextView.class);
        // divisor is taken as a plain View, so no class check applies to it.
        target.divisor = Utils.findRequiredView(source, R.id.cover_coverage_article_divisor, "field 'divisor'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CoverCoverageArticleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks the binding as spent, which is what the check above detects on a
        // repeat call.
        this.target = null;

        target.titleArticle = null;
        target.authorLayout = null;
        target.authorName   = null;
        target.divisor      = null;
    }
}
