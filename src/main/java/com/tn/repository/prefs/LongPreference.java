/*
 * Reads and writes one long stored under a fixed key in SharedPreferences, and returns the given
 * default while the key is absent.
 */
package com.tn.repository.prefs;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class LongPreference extends WrapperPreference<Long> {

    /*package*/ LongPreference(@NonNull SharedPreferences preferences, @NonNull String key) {
        // With no default given, an absent key reads as 0L.
        super(preferences, key, 0L);
    }

    /*package*/ LongPreference(@NonNull SharedPreferences preferences, @NonNull String key, long defValue) {
        super(preferences, key, defValue);
    }

    @Override
    public Long get() {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public void set(Long value) {
        // A null value throws NullPointerException when it is unboxed.
        preferences.edit().putLong(key, value).apply();
    }
}
