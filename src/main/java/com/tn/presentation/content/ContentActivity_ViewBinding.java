/*
 * Binds ContentActivity's pager, tab strip and cast controller fields to views found by id, and
 * clears them on unbind. findRequiredViewAsType throws, naming the field, when a view is missing
 * or has the wrong type, so the layout must contain all three ids.
 */
package com.tn.presentation.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tn.R;

public class ContentActivity_ViewBinding implements Unbinder {

    private ContentActivity target;

    @UiThread
    public ContentActivity_ViewBinding(ContentActivity target) {
        // Searches from the window's decor view, so binding only succeeds after setContentView has
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContentActivity_ViewBinding(ContentActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.controller = Utils.findRequiredViewAsType(source, R.id.controller, "field 'controller'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.controller = null;
    }
}
