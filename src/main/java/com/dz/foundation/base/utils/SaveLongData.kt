/*
 * Writes a Long into these mutable DataStore preferences under a long-typed key built from key.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun MutablePreferences.saveLongData(key: String, value: Long) =
    this.set(key= longPreferencesKey(key), value=value)
