/*
 * Writes a Double into these mutable DataStore preferences under a double-typed key built from
 * key.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

suspend fun MutablePreferences.saveDoubleData(key: String, value: Double) =
    this.set(key=doublePreferencesKey(key), value=value)
