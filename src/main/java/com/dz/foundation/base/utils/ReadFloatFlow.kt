/*
 * Wraps a Preferences flow as a Float flow that reads one key from each emitted snapshot.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ReadFloatFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val default: Float
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect starts a new upstream collection and caches nothing, so every snapshot
        // yields exactly one Float.
        upstream.collect(ReadFloatFlowCollector(collector, key, default))
    }

}
