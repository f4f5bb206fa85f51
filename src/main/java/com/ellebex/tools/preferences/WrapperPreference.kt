/*
 * Base for typed preferences bound to one key and default; subclasses supply get and set, while
 * the presence check, init and delete act on the raw key.
 */
package com.ellebex.tools.preferences

import android.content.SharedPreferences

abstract class WrapperPreference<T>(internal val preferences: SharedPreferences, internal val key: String, internal val defaultValue: T?) {

    fun isSet(): Boolean {
        return preferences.contains(key)
    }

    fun init() {
        set(defaultValue)
    }

    fun delete() {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    abstract fun get(): T?

    abstract fun set(value: T?)
}
