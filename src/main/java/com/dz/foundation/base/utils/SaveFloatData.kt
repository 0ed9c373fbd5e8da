/*
 * Writes a Float into these mutable DataStore preferences under a float-typed key built from key.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

suspend fun MutablePreferences.saveFloatData(key: String, value: Float) =
    this.set(key= floatPreferencesKey(key), value=value)
