/*
 * Maps each Preferences snapshot to the String stored under one key and emits that String
 * downstream.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringFlowCollector<T>(private val collector: FlowCollector<String>, private val key: String, private val defaultValue: String) :
        FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits defaultValue, so an unset entry still produces a String and never
        // null.
        collector.emit(
                value[stringPreferencesKey(key)] ?: defaultValue
        )
    }
}
