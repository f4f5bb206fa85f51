/*
 * Lets migration code read, test and delete shared preference entries by raw key, without typed
 * wrappers.
 */
package com.ellebex.tools.preferences

import android.content.SharedPreferences

class InternalPreferences(private val mPreferences: SharedPreferences) {

    fun getPreviousBoolean(key: String, defaultValue: Boolean): Boolean {
        return mPreferences.getBoolean(key, defaultValue)
    }

    operator fun contains(key: String): Boolean {
        return mPreferences.contains(key)
    }

    /**
     * All removals go through one editor and are applied together, so a single asynchronous write
     * covers every key.
     */
    fun delete(vararg keys: String) {
        val editor = mPreferences.edit()
        for (key in keys) {
            editor.remove(key)
        }
        editor.apply()
    }
}
