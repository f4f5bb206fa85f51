/*
 * Starts the app's launcher activity the way Android would, waits for its recycler list to fill,
 * and prints the screen. The launcher class comes from the package manager's launch intent rather
 * than being named, so it follows the manifest. The output lists the tab names with the selected
 * one in brackets, then every visible row text in layout order. If the list is still empty when
 * the wait ends, that is printed and the run goes on without failing.
 */
package com.tn;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric creates the Application named in the manifest, the
 * launcher activity starts as Android starts it, and what the first screen shows is printed.
 * It asserts nothing and is not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails with a NullPointerException if the manifest declares no launcher activity, because
        // the launch intent is then null.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the create, start and resume steps and makes the activity visible, as a
        // real launch does.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        try {
            // waitUntil throws AssertionError after 15 seconds; catching it here lets the screen
            // still be printed.
            TestUtil.waitUntil(() -> rows.getChildCount() > 0);
        } catch (AssertionError e) {
            System.out.println("(the list stayed empty)");
        }
        System.out.println("== " + launcher.getName() + " ==");
        TabLayout tabs = find(root, TabLayout.class);
        if (tabs != null) {
            StringBuilder names = new StringBuilder("Tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // Brackets mark the selected tab; with tab 1 selected the line reads "Tabs: A [B]
                // C".
                names.append(i == tabs.getSelectedTabPosition() ? " [" : " ").append(tabs.getTabAt(i).getText())
                        .append(i == tabs.getSelectedTabPosition() ? "]" : "");
            }
            System.out.println(names);
        }
        System.out.println("Rows:");
        for (String text : TestUtil.texts(rows)) {
            System.out.println("  " + text);
        }
    }

    /**
     * Depth-first search for the first visible view of the given type. A hidden view of that type
     * is skipped, but its children are still searched. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
