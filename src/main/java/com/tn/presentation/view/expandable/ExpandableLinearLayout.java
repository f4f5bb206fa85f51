package com.tn.presentation.view.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical list whose first child always shows; the children after it show only while expanded.
 * Starts collapsed.
 */
public class ExpandableLinearLayout extends LinearLayout {

    private boolean expanded;

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void expand() {
        expanded = true;
        onPreRequestLayout();
        requestLayout();
    }

    public void collapse() {
        expanded = false;
        onPreRequestLayout();
        requestLayout();
    }

    /**
     * Gives children added since the last call the visibility of the current state.
     */
    public void onPreRequestLayout() {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
