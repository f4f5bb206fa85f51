/*
 * Stores one long under a fixed key in shared preferences; writing null saves 0L, and reads return
 * the default while the key is absent.
 */
package com.ellebex.tools.preferences

import android.content.SharedPreferences

class LongPreference
@JvmOverloads
constructor(preferences: SharedPreferences, key: String, defaultValue: Long = 0L) :
        WrapperPreference<Long>(preferences, key, defaultValue) {

    override fun set(value: Long?) {
        preferences.edit()
                .putLong(key, value ?: 0L)
                .apply()
    }

    override fun get(): Long? {
        return preferences.getLong(key, defaultValue ?: 0L)
    }
}
