/*
 * Moves a floating action button up and down in step with a sibling ViewPager inside a
 * CoordinatorLayout. The behavior names the ViewPager as its dependency. Each time the pager
 * moves, the button is translated by how far the pager has travelled from its resting top offset,
 * measured in toolbar heights.
 */
package com.tn.presentation.content;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.tn.R;
import com.tn.presentation.util.AndroidUtils;

public class FABScrollBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {

    private final int toolbarHeight;
    private final int statusBarHeight;
    private final int viewPagerMarginTop;

    @SuppressWarnings("unused")
    public FABScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbarHeight = AndroidUtils.getToolbarHeight(context);
        // When AndroidUtils.isLollipop() is true, the status bar is left out of the resting
        // offset.
        statusBarHeight = AndroidUtils.isLollipop() ? 0 : AndroidUtils.getStatusBarHeight(context);
        viewPagerMarginTop = (int) context.getResources().getDimension(R.dimen.toolbar_tab_layout_size);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return dependency instanceof ViewPager;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        if (dependency instanceof ViewPager) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int bottomMargin = lp.bottomMargin;
            int topMargin = lp.topMargin;

            // The fraction is 0 at rest and -1 once the pager has risen one toolbar height, which
            // shifts the button down by its height plus margins. For example, height 56, margins
            // 16 and 16, toolbar 56, resting offset 104 and pager y 76 give -88 * -0.5 = 44.
            float translationY = -(float) (child.getHeight() + topMargin + bottomMargin)
                    * ((dependency.getY() - (viewPagerMarginTop + statusBarHeight)) / toolbarHeight);
            child.setTranslationY(translationY);
        }
        return true;
    }
}
