/*
 * Reads and writes one string stored under a fixed key in SharedPreferences, and returns the given
 * default, possibly null, while the key is absent.
 */
package com.tn.repository.prefs;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class StringPreference extends WrapperPreference<String> {

    /*package*/ StringPreference(@NonNull SharedPreferences preferences, @NonNull String key) {
        // With no default given, an absent key reads as null.
        super(preferences, key, null);
    }

    /*package*/ StringPreference(@NonNull SharedPreferences preferences, @NonNull String key, @Nullable String defValue) {
        super(preferences, key, defValue);
    }

    @Nullable
    @Override
    public String get() {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void set(@Nullable String value) {
        // Putting null has the same effect as removing the key, so the next get returns the
        // default.
        preferences.edit().putString(key, value).apply();
    }
}
