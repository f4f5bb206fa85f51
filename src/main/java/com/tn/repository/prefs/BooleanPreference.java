/*
 * Reads and writes one boolean stored under a fixed key in SharedPreferences, and returns the
 * given default while the key is absent.
 */
package com.tn.repository.prefs;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class BooleanPreference extends WrapperPreference<Boolean> {

    /*package*/ BooleanPreference(@NonNull SharedPreferences preferences, @NonNull String key) {
        // With no default given, an absent key reads as false.
        this(preferences, key, false);
    }

    /*package*/ BooleanPreference(@NonNull SharedPreferences preferences, @NonNull String key, boolean defValue) {
        super(preferences, key, defValue);
    }

    @Override
    public Boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void set(Boolean value) {
        // A null value throws NullPointerException when it is unboxed. apply() updates the
        // in-memory store at once and writes to disk in the background.
        preferences.edit().putBoolean(key, value).apply();
    }
}
