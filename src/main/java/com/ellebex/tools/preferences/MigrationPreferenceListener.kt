/*
 * Callbacks that ConsistentPreferences runs during migration; cleanup does nothing unless
 * overridden.
 */
package com.ellebex.tools.preferences

interface MigrationPreferenceListener {

    fun migratePreference(preferenceHelper: PrefsHelper)

    fun cleanDeprecatedPreferences(internalPreferences: InternalPreferences): Unit = Unit
}
