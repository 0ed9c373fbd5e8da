/*
 * Exposes one Long preference as a Flow<Long>: each collection collects upstream through a
 * LongFlowCollector, emitting one value per snapshot.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongMappedFlow(private val upstream: Flow<Preferences>, private val key: String, private val defaultValue: Long) :
    Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        this.upstream.collect(LongFlowCollector<Long>(collector, key, defaultValue))
    }
}
