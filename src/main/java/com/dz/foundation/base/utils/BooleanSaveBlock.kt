/*
 * Writes one fixed Boolean under a fixed key, as a block in the shape that DataStore's edit call
 * accepts.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class BooleanSaveBlock(private val key: String, private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[booleanPreferencesKey(key)] = value
    }
}
