/*
 * Exposes one Int preference as a Flow<Int>: collecting it collects upstream through an
 * IntFlowCollector, so each upstream snapshot yields one Int.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntMappedFlow(private val upstream: Flow<Preferences>, private val key: String, private val defaultValue: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntFlowCollector<Int>(collector, key, defaultValue))
    }
}
