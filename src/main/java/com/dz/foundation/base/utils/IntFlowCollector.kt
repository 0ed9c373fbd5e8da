/*
 * Maps each Preferences snapshot to the Int stored under one key and emits that Int downstream.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class IntFlowCollector<T>(private val collector: FlowCollector<Int>, private val key: String, private val defaultValue: Int) :
        FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields defaultValue rather than skipping the emission.
        collector.emit(
                value[intPreferencesKey(key)] ?: defaultValue
        )
    }
}
