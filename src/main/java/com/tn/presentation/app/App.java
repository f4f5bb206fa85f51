/*
 * Application class that sets up the app at process start. It builds the dependency graph,
 * logging, images, the push channel and the trackers, then asks for the remote config. Injection
 * has to come before planting the logger tree and before getPrefHelper is used, because both read
 * injected fields.
 */
package com.tn.presentation.app;

import android.app.Application;
import android.content.Context;

import com.ellebex.multitracker.MultiTracker;
import com.tn.presentation.push.PushChannel;
import com.tn.presentation.tracking.trackers.answers.AnswersTracker;
import com.tn.presentation.tracking.trackers.firebase.FirebaseTracker;
import com.tn.presentation.util.media.image.ImageUtil;
import com.tn.presentation.version.RemoteConfig;
import com.tn.repository.prefs.ConsistentPreferences;
import com.tn.repository.prefs.PrefsHelper;

import javax.inject.Inject;

import timber.log.Timber;

public class App extends Application {

    private static Context appContext;

    private AppComponent appComponent;

    @Inject
    Timber.Tree loggerTree;

    @Inject
    ConsistentPreferences consistentPreferences;

    /**
     * Works from any context of the app: activity, service, view or receiver.
     */
    public static App get(Context context) {
        // Throws ClassCastException if the application object is not an App.
        return (App) context.getApplicationContext();
    }

    public static Context getAppContext() {
        // Null until onCreate has run.
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // First: every Timber call reaches getAppContext() through LoggerTree.
        appContext = this;

        appComponent = AppComponent.Initializer.init(this);
        // Fills loggerTree and consistentPreferences; both are null before this line.
        appComponent.inject(this);
        Timber.plant(loggerTree);

        ImageUtil.initImageConfiguration(this);
        PushChannel.init(this);

        // Registered before the remote config fetch, whose result is sent to the trackers.
        MultiTracker.getInstance().addTracker(new FirebaseTracker(this));
        // addTracker replaces a tracker with the same key, so registering again does not duplicate
        // it.
        MultiTracker.getInstance().addTracker(new AnswersTracker(this));
        RemoteConfig.checkUpdate();
    }

    /**
     * Null before onCreate.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public PrefsHelper getPrefHelper() {
        return consistentPreferences.getPrefHelper();
    }
}
