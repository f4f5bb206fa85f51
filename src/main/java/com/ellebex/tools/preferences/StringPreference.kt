/*
 * Stores one string under a fixed key; unlike the other wrappers, null is passed through and the
 * default may itself be null.
 */
package com.ellebex.tools.preferences

import android.content.SharedPreferences

class StringPreference
@JvmOverloads
constructor(preferences: SharedPreferences, key: String, defaultValue: String? = null) : WrapperPreference<String>(preferences, key, defaultValue) {

    override fun set(value: String?) {
        preferences.edit()
                .putString(key, value)
                .apply()
    }

    override fun get(): String? {
        return preferences.getString(key, defaultValue)
    }
}
