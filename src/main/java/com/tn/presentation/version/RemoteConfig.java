/*
 * Static helpers around the Firebase Remote Config singleton. checkUpdate applies settings and XML
 * defaults and then fetches. The completion callback activates fetched values on success or logs
 * the exception on failure. In both cases it sends a tracking event built from the values readable
 * at that point. getFirebaseValue reads one key from the same singleton; these are the values the
 * version-state checks compare.
 */
package com.tn.presentation.version;

import android.support.annotation.NonNull;

import com.ellebex.multitracker.MultiTracker;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.tn.R;
import com.tn.presentation.tracking.type.event.firebase.RemoteConfigEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import timber.log.Timber;

public class RemoteConfig {

    /**
     * Remote parameter names; block and update are read as longs, the cover and status keys as
     * booleans.
     */
    public final static String FIREBASE_BLOCK = "android_version_block";
    public final static String FIREBASE_BLOCK_TEXT = "android_version_block_title";
    public final static String FIREBASE_BLOCK_STORE = "android_version_block_store_button";
    public final static String FIREBASE_UPDATE = "android_version_update";
    public final static String FIREBASE_UPDATE_TEXT = "android_version_update_title";
    public final static String FIREBASE_UPDATE_STORE = "android_version_update_store_button";
    public final static String FIREBASE_UPDATE_NOT_NOW = "android_version_not_now_button";
    public final static String FIREBASE_THE_WEATHER_CHANNEL_STATUS = "android_the_weather_channel_status";
    public final static String FIREBASE_THE_WEATHER_CHANNEL_API_KEY = "android_the_weather_channel_api_key";
    public final static String FIREBASE_ELECCIONES_COVER_STATUS = "android_cover_elections_key";
    public final static String FIREBASE_ESTILO_COVER_STATUS = "android_cover_estilo_key";
    public final static String FIREBASE_RUNNING_COVER_STATUS = "android_cover_running_key";

    @Retention(RetentionPolicy.SOURCE)
    @interface FIREBASE_KEYS {
    }

    /**
     * Developer mode is switched off before fetching, so fetchConfig always sees it disabled on
     * this path.
     */
    public static void checkUpdate() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);
        // Defaults give every key a value before any fetch succeeds, so the getters below return
        // these if nothing has been activated.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        fetchConfig(remoteConfig);
    }

    private static void fetchConfig(final FirebaseRemoteConfig firebaseRemoteConfig) {
        // cacheExpiration is the amount of time in seconds to fetch new settings from Firebase
        long cacheExpiration = firebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled() ? 0 : 3600;
        firebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        HashMap<String, String> dataTest = new HashMap<String, String>();

                        if (task.isSuccessful()) {
                            // Fetched values become visible to getLong and getBoolean only after
                            // activation; without it, reads keep returning the defaults or earlier
                            // activated values.
                            firebaseRemoteConfig.activateFetched();
                            Timber.d("Fetch %s BuildConfig.VERSION_CODE: %s", firebaseRemoteConfig.getLong(RemoteConfig.FIREBASE_UPDATE), 50002984);
                        } else {
                            Timber.d("Fetch Failed");
                            if (task.getException() != null) {
                                // Only a non-null exception is sent to Crashlytics; the failure
                                // itself is logged in either case.
                                Crashlytics.logException(task.getException());
                            }
                        }

                // Built outside the success branch, so an event is also sent after a failed fetch,
                // carrying default or previously active values with a false success flag.
                RemoteConfigEvent event =
                        new RemoteConfigEvent(task.isSuccessful(),
                                firebaseRemoteConfig.getLong(RemoteConfig.FIREBASE_UPDATE),
                                firebaseRemoteConfig.getBoolean(RemoteConfig.FIREBASE_THE_WEATHER_CHANNEL_STATUS),
                                firebaseRemoteConfig.getBoolean(RemoteConfig.FIREBASE_ELECCIONES_COVER_STATUS),
                                firebaseRemoteConfig.getBoolean(RemoteConfig.FIREBASE_ESTILO_COVER_STATUS),
                                firebaseRemoteConfig.getBoolean(RemoteConfig.FIREBASE_RUNNING_COVER_STATUS));
                        MultiTracker.getInstance().send(event);
                    }
                });
    }

    public static FirebaseRemoteConfigValue getFirebaseValue(@FIREBASE_KEYS String key) {
        return FirebaseRemoteConfig.getInstance().getValue(key);
    }
}
