/*
 * Maps each Preferences snapshot to the Long stored under one key and emits that Long downstream.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongFlowCollector<T>(private val collector: FlowCollector<Long>, private val key: String, private val defaultValue: Long) :
        FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits defaultValue, so each upstream snapshot produces exactly one Long.
        collector.emit(
                value[longPreferencesKey(key)] ?: defaultValue
        )
    }
}
