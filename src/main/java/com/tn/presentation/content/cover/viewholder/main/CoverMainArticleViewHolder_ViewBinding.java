/*
 * Binds the five views shared by all CoverMainArticleViewHolder subclasses and clears them on
 * unbind. Subclass bindings call this constructor first and this unbind last, so both layers are
 * bound and released together.
 */
package com.tn.presentation.content.cover.viewholder.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;
import com.tn.presentation.view.FontTextView;

public class CoverMainArticleViewHolder_ViewBinding implements Unbinder {
    /**
     * Private, so each subclass binding keeps its own target of the narrower type.
     */
    private CoverMainArticleViewHolder target;

    @UiThread
    public CoverMainArticleViewHolder_ViewBinding(CoverMainArticleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has another class, so
        // every main article layout needs all five ids.
        target.titleTextView    = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
        target.dropLineTextView = Utils.findRequiredViewAsType(source, R.id.drop_line_text_view, "field 'dropLineTextView'", AppCompatTextView.class);

        target.authorLayout     = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'", LinearLayout.class);
        target.authorName       = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", FontTextView.class);
        target.authorPreName    = Utils.findRequiredViewAsType(source, R.id.author_pre_name, "field 'authorPreName'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoverMainArticleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Within one binding object this check passes once: the subclass nulls only its own
        // target, so this one is still set on the first call.
        this.target = null;

        target.titleTextView    = null;
        target.dropLineTextView = null;

        target.authorLayout     = null;
        target.authorName       = null;
        target.authorPreName    = null;
    }
}
