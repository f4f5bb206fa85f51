/*
 * Robolectric shadows that let the framework's tab code run, plus a LocalActivityManager shadow
 * that builds embedded screens itself. startActivity builds a child once per id, gives it the
 * manager's parent, drives it to resumed and caches its controller; later calls with the same id
 * reuse it and only change which id is current. getActivity and getCurrentActivity read that
 * cache. destroyActivity removes an entry and drives it through pause, stop and destroy.
 */
package com.tn.activities;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric replaces TabHost, TabSpec, ActivityGroup and TabActivity with shadows that add no
 * tabs; these plain shadows let the framework's own code run. LAM plays Android's part in
 * LocalActivityManager: it builds each embedded screen with its group as parent.
 */
final class TabShadows {

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    @Implements(ActivityGroup.class)
    public static class Group extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class Tabs extends ShadowActivity {
    }

    @Implements(LocalActivityManager.class)
    public static class LAM {
        /**
         * The manager being shadowed; its mParent field holds the activity that owns it, read when
         * each child is built.
         */
        @RealObject
        LocalActivityManager real;
        /**
         * Controllers of the embedded screens, keyed by the id passed to startActivity; the entry
         * is what makes a repeated id reuse its screen.
         */
        private final HashMap<String, ActivityController<? extends Activity>> children = new HashMap<>();
        /**
         * Id of the last screen started; it stays null until the first startActivity, so
         * getCurrentActivity returns null before then because containsKey(null) is false.
         */
        private String current;

        @Implementation
        protected Window startActivity(String id, Intent intent) throws Exception {
            ActivityController<? extends Activity> child = children.get(id);
            if (child == null) {
                // The class is read from the intent's component, so the intent must name an
                // explicit component whose class is an Activity, or this throws.
                child = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).create();
                // The parent is set on both the activity field and its shadow after create but
                // before start, postCreate and resume, so those later steps already see it.
                Activity parent = ReflectionHelpers.getField(real, "mParent");
                ReflectionHelpers.setField(Activity.class, child.get(), "mParent", parent);
                shadowOf(child.get()).setParent(parent);
                child.start().postCreate(null).resume();
                children.put(id, child);
            }
            // A reused child only becomes current again; it is not restarted or resumed a second
            // time.
            current = id;
            return child.get().getWindow();
        }

        @Implementation
        protected Activity getActivity(String id) {
            return children.containsKey(id) ? children.get(id).get() : null;
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return getActivity(current);
        }

        @Implementation
        protected Window destroyActivity(String id, boolean finish) {
            ActivityController<? extends Activity> child = children.remove(id);
            // An unknown id returns null and changes nothing. A known one is removed first, so a
            // later startActivity with that id builds a fresh child; the finish flag is not
            // consulted.
            return child == null ? null : child.pause().stop().destroy().get().getWindow();
        }
    }
}
