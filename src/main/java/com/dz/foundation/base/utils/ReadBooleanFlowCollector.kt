/*
 * Adapts a downstream Boolean collector to accept Preferences snapshots, forwarding the value
 * stored under one key.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class ReadBooleanFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: String,
    private val default: Boolean
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key falls back to default: with the key absent and default false it emits
        // false, and with true stored it emits true.
        collector.emit(value[booleanPreferencesKey(key)] ?: default)
    }
}
