/*
 * Moves a ViewPager's horizontal padding so the first page sits near the left edge with a wider
 * right gap, while later pages get equal padding on both sides. onPageScrolled records the current
 * position in page. Each scroll-state change then re-applies the padding for that page, animated
 * over 100 ms. The constructor applies the padding for page 0 at once, without animation.
 */
package com.tn.presentation.view.media.adapter;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewPager;

import com.tn.presentation.util.AndroidUtils;

public class MediaGalleryOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    /**
     * Holds the position last reported by onPageScrolled and starts at 0.
     */
    private int page;

    public MediaGalleryOnPageChangeListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        fixChangePageByScroll(false);
    }

    private void fixChangePageByScroll(boolean animate) {

        // Pages 1 and up share the same 50/50 padding, which was already set while page was 1, so
        // higher pages need no change.
        if (page > 1) {
            return;
        }

        Padding newPadding = getPaddingByPage(page);

        if (!animate) {
            viewPager.setPadding(
                    (int) newPadding.getLeft(),
                    0,
                    (int) newPadding.getRight(),
                    0);
        } else {
            // The animation starts from the padding currently on the pager.
            Padding oldPadding = new Padding(viewPager.getPaddingLeft(), viewPager.getPaddingRight());
            animationScroll(newPadding, oldPadding);
        }
    }

    private void animationScroll(final Padding newPadding, final Padding oldPadding) {
        // The animator runs from 1 to 100, and each value is divided by 100 to give a fraction
        // from 0.01 to 1.
        final float initialValue = 1;
        final float finalValue = 100;

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(initialValue, finalValue);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For example, at an animated value of 50 with an old left of 60 px and a new left
                // of 150 px, left = 60 + (150 - 60) * 0.5 = 105.
                float value = (float) animation.getAnimatedValue() / finalValue;
                Padding padding = new Padding(
                        oldPadding.getLeft() + (newPadding.getLeft() - oldPadding.getLeft()) * value,
                        oldPadding.getRight() + (newPadding.getRight() - oldPadding.getRight()) * value);

                // Top and bottom padding are set to 0 on every frame.
                viewPager.setPadding((int) padding.getLeft(), 0, (int) padding.getRight(), 0);
            }
        });
        valueAnimator.setDuration(100);
        valueAnimator.start();
    }

    /**
     * Holds an immutable left and right padding pair in pixels as floats; values are cast to int
     * only when applied.
     */
    class Padding {

        private final float left;
        private final float right;

        public Padding(float left, float right) {
            this.left = left;
            this.right = right;
        }

        public float getRight() {
            return right;
        }

        public float getLeft() {
            return left;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position is stored here only; the padding change waits until the scroll state
        // changes.
        page = position;
    }

    @Override
    public void onPageSelected(int position) {
        //empty
    }

    /**
     * Position 0 gets 20 dp on the left and 80 dp on the right; every other position gets 50 dp on
     * both sides. Each value is passed through pxFromDp.
     */
    private Padding getPaddingByPage(int position) {
        if (position == 0) {
            return new Padding(AndroidUtils.pxFromDp(viewPager.getContext(), 20), AndroidUtils.pxFromDp(viewPager.getContext(), 80));
        }
        return new Padding(AndroidUtils.pxFromDp(viewPager.getContext(), 50), AndroidUtils.pxFromDp(viewPager.getContext(), 50));
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Runs on every state change, including idle, dragging and settling, using the page
        // recorded last; the state value itself is ignored.
        fixChangePageByScroll(true);
    }
}
