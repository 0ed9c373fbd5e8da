/*
 * Adapts a downstream Float collector to accept Preferences snapshots, forwarding the value stored
 * under one key.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class ReadFloatFlowCollector internal constructor(
    private val collector: FlowCollector<Float>, private val key: String, private val default: Float
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The key is looked up as a float key, and a missing entry falls back to default: with the
        // key absent and default 1f it emits 1f.
        collector.emit(value[floatPreferencesKey(key)] ?: default)
    }

}
