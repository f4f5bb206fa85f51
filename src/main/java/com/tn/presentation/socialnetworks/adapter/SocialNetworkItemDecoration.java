/*
 * Draws a horizontal divider under each visible row, on top of the row content. Each divider runs
 * from the parent's left padding to its right edge minus the right padding. Every divider except
 * the one under the last adapter item starts further right, by a dimension resource.
 */
package com.tn.presentation.socialnetworks.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tn.R;

public class SocialNetworkItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Its intrinsic height sets how thick each divider is.
     */
    private Drawable mDivider;
    /**
     * Held in pixels, and the cast truncates the float that getDimension returns.
     */
    private final int paddingLeft;

    /**
     * Default divider will be used
     */
    public SocialNetworkItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.social_network_divisor);
        paddingLeft = (int) context.getResources().getDimension(R.dimen.social_network_padding_divisor);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Only attached children are visited, so rows that are off screen get no divider.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider begins just below the child's bottom margin.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            // Every divider but the last one is indented.
            final int position = parent.getChildAdapterPosition(child);
            // With 6 items, the dividers under positions 0 to 4 start at left plus paddingLeft,
            // and the one under position 5 starts flush at left.
            final int dividerLeft = position < state.getItemCount() - 1 ? paddingLeft + left : left;

            mDivider.setBounds(dividerLeft, top, right, bottom);
            mDivider.draw(c);
        }
    }

}
