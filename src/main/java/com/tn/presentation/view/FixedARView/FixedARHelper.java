/*
 * Sizes a view from its width spec and a height-to-width ratio.
 */
package com.tn.presentation.view.FixedARView;

import android.graphics.Point;
import android.view.View;

public final class FixedARHelper {

    public static final float DEFAULT_AR = 9f / 16f;

    public static void getSize(int widthMeasureSpec, float aspectRatio, Point viewSize) {
        viewSize.x = View.MeasureSpec.getSize(widthMeasureSpec);
        // Rounds up: width 1080 at ratio 9/16 gives 607.5, so the height is 608.
        viewSize.y = (int) Math.ceil(viewSize.x * aspectRatio);
    }
}
