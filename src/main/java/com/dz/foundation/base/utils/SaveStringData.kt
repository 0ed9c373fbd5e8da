/*
 * Writes a String into these mutable DataStore preferences under a string-typed key built from
 * key.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

suspend fun MutablePreferences.saveStringData(key: String, value: String) =
    this.set(key= stringPreferencesKey(key), value=value)
