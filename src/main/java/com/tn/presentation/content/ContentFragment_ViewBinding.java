/*
 * Binds ContentFragment's list, placeholder, shimmer, refresh and error views from the inflated
 * view passed as source. ContentFragment calls ButterKnife.bind(this, view) in onCreateView to
 * create this binding. Every id must be present with the expected type, or findRequiredViewAsType
 * throws, naming the field.
 */
package com.tn.presentation.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tn.R;
import com.tn.presentation.view.ErrorView;
import com.tn.presentation.view.recycler.MediaRecyclerView;

public class ContentFragment_ViewBinding implements Unbinder {

    private ContentFragment target;

    @UiThread
    public ContentFragment_ViewBinding(ContentFragment target, View source) {
        this.target = target;

        target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mediaRecyclerView'", MediaRecyclerView.class);
        target.placeholderView = Utils.findRequiredViewAsType(source, R.id.placeholder_view, "field 'placeholderView'", LinearLayout.class);
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mediaRecyclerView = null;
        target.placeholderView = null;
        target.shimmerFrameLayout = null;
        target.swipeRefreshLayout = null;
        target.errorView = null;
    }
}
