/*
 * Keeps a map from key to typed preference wrapper, filled only through the Builder and then read
 * through typed getters. The Builder binds every wrapper to one SharedPreferences instance and
 * refuses to build with an empty map. initPreferences writes each wrapper's default for any key
 * not yet stored.
 */
package com.ellebex.tools.preferences

import android.content.SharedPreferences

class PrefsHelper private constructor(private val mPreferences: SharedPreferences) {

    /**
     * Wraps the same SharedPreferences so migration cleanup can work by raw key.
     */
    var internalPreferences: InternalPreferences = InternalPreferences(mPreferences)

    private val preferencesMap: MutableMap<String, WrapperPreference<*>> = mutableMapOf()

    fun getBooleanPreference(key: String): BooleanPreference {
        valid(key)
        // The cast throws if the key was registered with another type, for example asking for a
        // boolean under a key added as a string.
        return (preferencesMap[key] as BooleanPreference)
    }

    fun getStringPreference(key: String): StringPreference {
        valid(key)
        return (preferencesMap[key] as StringPreference)
    }

    fun getIntPreference(key: String): IntPreference {
        valid(key)
        return (preferencesMap[key] as IntPreference)
    }

    fun getLongPreference(key: String): LongPreference {
        valid(key)
        return (preferencesMap[key] as LongPreference)
    }

    internal fun initPreferences() {
        for (key in preferencesMap.keys)
            // isSet checks the stored data, not the map, so a key that already holds a value keeps
            // it.
            if (!preferencesMap[key]!!.isSet()) {
                preferencesMap[key]!!.init()
            }
    }

    private fun valid(key: String) {
        // Without this check a missing key would yield null and the cast would fail with a less
        // clear exception.
        if (!preferencesMap.containsKey(key)) {
            throw IllegalStateException("PrefsHelper - Can not find preference with key = $key")
        }
    }


    private fun put(key: String, wrapperPreference: WrapperPreference<*>) {
        // Adding a key again replaces the earlier wrapper, so the last add call wins.
        preferencesMap[key] = wrapperPreference
    }

    class Builder(preferences: SharedPreferences) {
        private val prefsHelper: PrefsHelper = PrefsHelper(preferences)

        fun addBooleanPreference(key: String, value: Boolean): Builder {
            prefsHelper.put(key, BooleanPreference(prefsHelper.mPreferences, key, value))
            return this
        }

        fun addStringPreference(key: String, value: String): Builder {
            prefsHelper.put(key, StringPreference(prefsHelper.mPreferences, key, value))
            return this
        }

        fun addIntegerPreference(key: String, value: Int): Builder {
            prefsHelper.put(key, IntPreference(prefsHelper.mPreferences, key, value))
            return this
        }

        fun addLongPreference(key: String, value: Long): Builder {
            prefsHelper.put(key, LongPreference(prefsHelper.mPreferences, key, value))
            return this
        }

        private fun valid() {
            if (prefsHelper.preferencesMap.isEmpty()) {
                throw IllegalStateException("Can not build an PrefsHelper without preferences")
            }
        }

        fun build(): PrefsHelper {
            valid()

            return prefsHelper
        }
    }
}
