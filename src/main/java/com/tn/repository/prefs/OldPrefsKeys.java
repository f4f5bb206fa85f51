/*
 * Names a legacy preference key that is read only during migration.
 */
package com.tn.repository.prefs;

class OldPrefsKeys {
    static final String PARAM_USER_OPTION_ALERTS_ENABLED = "PARAM_USER_OPTION_ALERTS_ENABLED";
}
