// Stand-in for Facebook Shimmer (com.facebook.shimmer:shimmer): a FrameLayout that keeps its
// Shimmer settings and whether the shimmer runs; it draws its children without the effect.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {

    private Shimmer shimmer = new Shimmer();
    private boolean started;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShimmerFrameLayout setShimmer(Shimmer shimmer) {
        this.shimmer = shimmer;
        return this;
    }

    public void startShimmer() {
        started = true;
        invalidate();
    }

    public void stopShimmer() {
        started = false;
        invalidate();
    }

    public boolean isShimmerStarted() {
        return started;
    }
}
