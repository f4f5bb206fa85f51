/*
 * The factory wraps a built PrefsHelper and migrates it before returning. It copies the legacy
 * alerts flag into the notification preference, then initialises the registered preferences, then
 * deletes the legacy key.
 */
package com.tn.repository.prefs;

public class ConsistentPreferences {
    private PrefsHelper prefsHelper;

    private ConsistentPreferences(PrefsHelper prefsHelper) {
        this.prefsHelper = prefsHelper;
    }

    public static ConsistentPreferences createConsistentPrefs(PrefsHelper prefsHelper) {
        ConsistentPreferences consistentPreferences = new ConsistentPreferences(prefsHelper);
        consistentPreferences.migrate();
        return consistentPreferences;
    }

    private void migrate() {
        // The copy comes before initPreferences, so the notification preference already holds the
        // legacy value when its isSet() is checked.
        if (prefsHelper.contains(OldPrefsKeys.PARAM_USER_OPTION_ALERTS_ENABLED)) {
            boolean oldPrefValue = prefsHelper.getPreviousBoolean(OldPrefsKeys.PARAM_USER_OPTION_ALERTS_ENABLED, PrefsKeys.DEFAULT_VALUE_NOTIFICATION);
            // Throws IllegalStateException if the builder never registered NOTIFICATION.
            prefsHelper.getBooleanPreference(PrefsKeys.NOTIFICATION).set(oldPrefValue);
        }
        prefsHelper.initPreferences();
        // The legacy key is deleted last, so on later runs contains() is false and the copy is
        // skipped.
        cleanDeprecatedPreferences();
    }

    private void cleanDeprecatedPreferences() {
        if (prefsHelper.contains(OldPrefsKeys.PARAM_USER_OPTION_ALERTS_ENABLED)) {
            prefsHelper.delete(OldPrefsKeys.PARAM_USER_OPTION_ALERTS_ENABLED);
        }
    }

    public PrefsHelper getPrefHelper() {
        return prefsHelper;
    }
}
