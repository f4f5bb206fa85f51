/*
 * Wraps one SharedPreferences key with a default value; subclasses supply the typed get and set,
 * while this base checks, seeds and removes the key.
 */
package com.tn.repository.prefs;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * One typed preference stored under its key.
 */
public abstract class WrapperPreference<T> {

    protected final SharedPreferences preferences;
    protected final String key;
    protected final T defaultValue;

    /*package*/ WrapperPreference(@NonNull SharedPreferences preferences, @NonNull String key, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void init() {
        set(defaultValue);
    }

    /**
     * apply changes the in-memory preferences at once and writes to disk in the background, so
     * isSet is already false right after this returns.
     */
    public void delete() {
        preferences.edit().remove(key).apply();
    }

    public abstract T get();

    public abstract void set(T value);
}
