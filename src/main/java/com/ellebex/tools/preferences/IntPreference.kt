/*
 * Stores one int under a fixed key in shared preferences; writing null saves 0, and reads return
 * the default while the key is absent.
 */
package com.ellebex.tools.preferences

import android.content.SharedPreferences

class IntPreference
@JvmOverloads
constructor(preferences: SharedPreferences, key: String, defaultValue: Int = 0) : WrapperPreference<Int>(preferences, key, defaultValue) {

    override fun set(value: Int?) {
        preferences.edit()
                .putInt(key, value ?: 0)
                .apply()
    }

    override fun get(): Int? {
        return preferences.getInt(key, defaultValue ?: 0)
    }
}
