/*
 * Stores one boolean under a fixed key in shared preferences; writing null saves false, and reads
 * return the default while the key is absent.
 */
package com.ellebex.tools.preferences

import android.content.SharedPreferences

class BooleanPreference
@JvmOverloads
constructor(preferences: SharedPreferences, key: String, defaultValue: Boolean = false) : WrapperPreference<Boolean>(preferences, key, defaultValue) {

    override fun set(value: Boolean?) {
        preferences.edit()
                .putBoolean(key, value ?: false)
                .apply()
    }

    override fun get(): Boolean? {
        return preferences.getBoolean(key, defaultValue ?: false)
    }
}
