/*
 * Linear layout manager whose smooth scroll travels faster, used by ContentFragment's list for
 * goToUpContent.
 */
package com.tn.presentation.content;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class ContentLinearLayoutManager extends LinearLayoutManager {
    /**
     * Time in milliseconds to scroll one inch; a smaller value gives a faster scroll.
     */
    private static final float MILLISECONDS_PER_INCH = 10f;
    private final Context mContext;

    ContentLinearLayoutManager(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(mContext) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Converts to milliseconds per pixel. At 480 dpi this gives 10/480 ≈ 0.021 ms per
                // pixel, so a 4800 px scroll takes about 100 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
