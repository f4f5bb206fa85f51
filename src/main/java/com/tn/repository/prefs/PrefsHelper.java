/*
 * Keeps a registry of typed preference wrappers keyed by name, all backed by one
 * SharedPreferences. The Builder fills the registry and refuses to build an empty one. The public
 * getters first check that a key is registered and then cast its wrapper to the requested type.
 * The package-private methods contain, read and delete raw keys, including keys that are not
 * registered, so that migration can work on them.
 */
package com.tn.repository.prefs;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PrefsHelper {
    /**
     * Holds one wrapper per key; adding the same key again replaces the earlier wrapper. The raw
     * value type is why the init() call below is unchecked.
     */
    private Map<String, WrapperPreference> preferencesMap = new HashMap<>();
    private SharedPreferences mPreferences;

    private PrefsHelper(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public BooleanPreference getBooleanPreference(String key) {
        valid(key);
        // Throws ClassCastException if the key was registered with another type, for example
        // NOTIFICATION requested through getStringPreference.
        return (BooleanPreference) preferencesMap.get(key);
    }

    public StringPreference getStringPreference(String key) {
        valid(key);
        return (StringPreference) preferencesMap.get(key);
    }

    public IntPreference getIntPreference(String key) {
        valid(key);
        return (IntPreference) preferencesMap.get(key);
    }

    public LongPreference getLongPreference(String key) {
        valid(key);
        return (LongPreference) preferencesMap.get(key);
    }

    /* package */ void initPreferences() {
        // Calls init only on wrappers whose isSet() returns false. HashMap iteration order is
        // unspecified, so the order of init calls is too.
        for (String preferenceKey : preferencesMap.keySet()) {
            if (!preferencesMap.get(preferenceKey).isSet()) {
                //noinspection unchecked
                preferencesMap.get(preferenceKey).init();
            }
        }
    }

    /* package */
    boolean contains(String key) {
        return mPreferences.contains(key);
    }

    /* package */ void delete(String... keys) {
        // All removals go through one editor and are committed by a single apply. With no keys, an
        // empty edit is applied.
        SharedPreferences.Editor editor = mPreferences.edit();
        for (String key : Arrays.asList(keys)) {
            editor.remove(key);
        }
        editor.apply();
    }

    private void valid(String key) {
        if (!preferencesMap.containsKey(key)) {
            // Fails fast on an unregistered key rather than letting the cast return null.
            throw new IllegalStateException("PrefsHelper - Can not find preference with key = " + key);
        }
    }

    private void put(String key, WrapperPreference<?> preference) {
        preferencesMap.put(key, preference);
    }

    /* package */ boolean getPreviousBoolean(String key, boolean defaultValue) {
        // Reads the store directly, bypassing the registry, so keys that were never registered can
        // be read.
        return mPreferences.getBoolean(key, defaultValue);
    }

    public static final class Builder {
        private PrefsHelper prefsHelper;

        public Builder(SharedPreferences preferences) {
            prefsHelper = new PrefsHelper(preferences);
        }

        public Builder addBooleanPreference(@PrefsKeys.Values String key, boolean defaultv) {
            prefsHelper.put(key, new BooleanPreference(prefsHelper.mPreferences, key, defaultv));
            return this;
        }

        public Builder addStringPreference(@PrefsKeys.Values String key, @Nullable String defaultString) {
            prefsHelper.put(key, new StringPreference(prefsHelper.mPreferences, key, defaultString));
            return this;
        }

        public Builder addIntegerPreference(@PrefsKeys.Values String key, int defaultInt) {
            prefsHelper.put(key, new IntPreference(prefsHelper.mPreferences, key, defaultInt));
            return this;
        }

        /**
         * Unlike the other add methods this returns void, so it can't be chained and must be
         * called as its own statement.
         */
        public void addLongPreference(@PrefsKeys.Values String key, long defaultLong) {
            prefsHelper.put(key, new LongPreference(prefsHelper.mPreferences, key, defaultLong));
        }

        private void valid() {
            // At least one add call must come before build.
            if (prefsHelper.preferencesMap.isEmpty()) {
                throw new IllegalStateException("Can not build an PrefsHelper without preferences");
            }
        }

        public PrefsHelper build() {
            valid();
            // Returns the same instance the builder mutates, so add calls made after build still
            // change it.
            return prefsHelper;
        }

    }
}
