/*
 * Wraps a PrefsHelper and runs a migration through an optional listener, once, while the instance
 * is being created.
 */
package com.ellebex.tools.preferences

class ConsistentPreferences private constructor(val prefHelper: PrefsHelper) {

    var listener: MigrationPreferenceListener? = null

    private fun migrate() {
        // The listener runs before defaults are written, because initPreferences skips keys that
        // are already stored and so keeps any values the listener sets.
        listener?.migratePreference(prefHelper)
        prefHelper.initPreferences()
        listener?.cleanDeprecatedPreferences(prefHelper.internalPreferences)
    }

    companion object {
        fun create(prefsHelper: PrefsHelper, listener: MigrationPreferenceListener? = null): ConsistentPreferences {
            val preferences = ConsistentPreferences(prefsHelper)
            preferences.listener = listener
            preferences.migrate()

            return preferences
        }
    }
}
