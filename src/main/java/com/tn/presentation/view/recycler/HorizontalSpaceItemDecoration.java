/*
 * Adds horizontal gaps between RecyclerView items. Every item gets the configured width on its
 * right, and only the item at adapter position 0 also gets it on its left, so the row starts and
 * ends with a gap and the gap between neighbours is never doubled.
 */
package com.tn.presentation.view.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpaceWidth;

    public HorizontalSpaceItemDecoration(int horizontalSpaceWidth) {
        this.horizontalSpaceWidth = horizontalSpaceWidth;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Clearing all four sides first means any side not set below ends at zero.
        resetRect(outRect);

        if (hasLeftSpace(parent, view)) {
            outRect.left = horizontalSpaceWidth;
        }
        outRect.right = horizontalSpaceWidth;
    }

    private void resetRect(Rect rect) {
        rect.bottom = rect.top = rect.left = rect.right = 0;
    }

    private boolean hasLeftSpace(RecyclerView parent, View view) {
        return parent.getChildAdapterPosition(view) == 0;
    }
}
