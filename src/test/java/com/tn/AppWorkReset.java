package com.tn;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Ends the Rx work of the previous test's app when Robolectric sets up the next one (registered in
 * META-INF/services). All tests share one JVM, so a load or the mam poll that a test's screens
 * started could still deliver to the main looper while the next test is set up, before there is
 * an ActivityThread, and laying out the old screen then fails. On a device that work ends with the
 * app's process.
 */
public class AppWorkReset implements TestEnvironmentLifecyclePlugin {

    private static final List<Disposable> subscribed = new ArrayList<>();

    @Override
    public void onSetupApplicationState() {
        synchronized (subscribed) {
            for (Disposable disposable : subscribed) {
                disposable.dispose();
            }
            subscribed.clear();
        }
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> {
            if (observer instanceof Disposable) {
                synchronized (subscribed) {
                    subscribed.add((Disposable) observer);
                }
            }
            return observer;
        });
    }
}
