/*
 * Animates a view's layout width and height in a straight line from a start size to a final size
 * by rewriting its layout params on every animation frame. The constructor stores the start size
 * and the change in each dimension, applyTransformation scales those changes by the interpolated
 * time, and willChangeBounds tells the framework that the view's bounds move during the animation.
 */
package com.tn.presentation.util.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation for video to fixed height applying transformations
 * on measurement of the views.
 */

public class FixedVideoAnim extends Animation {
    private int differenceWidth;
    private int differenceHeight;
    private int initialWidth;
    private int initialHeight;
    private final View view;

    public FixedVideoAnim(View view, int startWidth, int startHeight, int finalWidth, int finalHeight) {
        this.view = view;
        this.initialWidth = startWidth;
        this.initialHeight = startHeight;
        this.differenceHeight = finalHeight - startHeight;
        this.differenceWidth = finalWidth - startWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Example: a start height of 100 and a final height of 300 give a change of 200, so at
        // interpolatedTime 0.5 the height is 100 + 200 * 0.5 = 200; the int cast drops any
        // fraction.
        int height = (int) (initialHeight + differenceHeight * interpolatedTime);
        int width = (int) (initialWidth + differenceWidth * interpolatedTime);

        view.getLayoutParams().height = height;
        view.getLayoutParams().width = width;

        // Setting the layout param fields in place does not trigger a new measure, so without this
        // call the view would keep its old size until some other layout pass.
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
