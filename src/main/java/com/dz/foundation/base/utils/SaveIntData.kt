/*
 * Writes an Int into these mutable DataStore preferences under an int-typed key built from key.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

suspend fun MutablePreferences.saveIntData(key: String, value: Int) =
    this.set(key= intPreferencesKey(key), value=value)
