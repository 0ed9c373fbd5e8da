/*
 * Wraps a Preferences flow as a Boolean flow that reads one key from each emitted snapshot.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ReadBooleanFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val default: Boolean
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new upstream collection and caches nothing, so every snapshot
        // yields exactly one Boolean.
        upstream.collect(ReadBooleanFlowCollector(collector, key, default))
    }
}
