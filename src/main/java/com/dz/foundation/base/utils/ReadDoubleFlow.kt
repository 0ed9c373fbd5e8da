/*
 * Wraps a Preferences flow as a Double flow that reads one key from each emitted snapshot.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ReadDoubleFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val default: Double
) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        // Each collect starts a new upstream collection and caches nothing, so every snapshot
        // yields exactly one Double.
        upstream.collect(ReadDoubleFlowCollector(collector, key, default))
    }
}
