package com.tn.repository.module;

import android.content.SharedPreferences;

import com.tn.repository.prefs.ConsistentPreferences;
import com.tn.repository.prefs.PrefsHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module that pulls SharedPreferences from DataModule and wraps it in a PrefsHelper with a
 * fixed set of keys and defaults. It then builds ConsistentPreferences on top of that helper. Both
 * results are singletons, so every consumer shares one helper.
 */
@Module(includes = {DataModule.class})
public class PrefsModule {

    @Provides
    @Singleton
    PrefsHelper providePrefHelper(SharedPreferences preferences) {
        // Registers five keys with defaults: notifications on, auto-play off, two empty metric
        // strings, and a last-shown time of 0.
        PrefsHelper.Builder prefBuilder = new PrefsHelper.Builder(preferences);
        prefBuilder.addBooleanPreference("pref_key_notification_v2", true)
                .addBooleanPreference("pref_key_auto_play_v2", false)
                .addStringPreference("daily_metric", "")
                .addStringPreference("daily_radio_metric", "")
                .addLongPreference("UPDATE_STATUS_LAST_SHOWN", 0L);
        return prefBuilder.build();
    }

    @Provides
    @Singleton
    ConsistentPreferences provideConsistentPreferences(PrefsHelper prefsHelper) {
        // Depends on the singleton PrefsHelper above, so it sees the same registered keys.
        return ConsistentPreferences.createConsistentPrefs(prefsHelper);
    }
}
