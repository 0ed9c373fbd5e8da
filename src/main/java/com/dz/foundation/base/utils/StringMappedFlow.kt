/*
 * Exposes one String preference as a Flow<String>: collecting it wraps the collector in a
 * StringFlowCollector, giving one value per upstream snapshot.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringMappedFlow(private val upstream: Flow<Preferences>, private val key: String, private val defaultValue: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringFlowCollector<String>(collector, key, defaultValue))
    }
}
