/*
 * Adapts a downstream Double collector to accept Preferences snapshots, forwarding the value
 * stored under one key.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class ReadDoubleFlowCollector(
    private val collector: FlowCollector<Double>,
    private val key: String,
    private val default: Double
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key falls back to default: with the key absent and default 0.0 it emits 0.0,
        // and with 2.5 stored it emits 2.5.
        collector.emit(value[doublePreferencesKey(key)] ?: default)
    }
}
