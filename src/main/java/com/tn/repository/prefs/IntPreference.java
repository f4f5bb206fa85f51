/*
 * Reads and writes one int stored under a fixed key in SharedPreferences, and returns the given
 * default while the key is absent.
 */
package com.tn.repository.prefs;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class IntPreference extends WrapperPreference<Integer> {

    /*package*/ IntPreference(@NonNull SharedPreferences preferences, @NonNull String key) {
        // With no default given, an absent key reads as 0.
        super(preferences, key, 0);
    }

    /*package*/ IntPreference(@NonNull SharedPreferences preferences, @NonNull String key, int defValue) {
        super(preferences, key, defValue);
    }

    @Override
    public Integer get() {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void set(Integer value) {
        // A null value throws NullPointerException when it is unboxed.
        preferences.edit().putInt(key, value).apply();
    }
}
