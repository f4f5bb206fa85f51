/*
 * Scales ViewPager pages by their distance from the centre. The centred page (position 0) stays
 * full size, and pages shrink linearly toward 0.8 at one page away; nothing fades.
 */
package com.tn.presentation.view.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomFadeTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View view, float position) {
        // zoom in/out only, no fade effect
        float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        if (position < 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position == 0) {
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1f) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }
}
