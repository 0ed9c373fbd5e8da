/*
 * Turns an I/O failure while reading Preferences into a single empty snapshot, while any other
 * error is rethrown.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

private suspend fun readDoubleError(collector: FlowCollector<Preferences>, e: Throwable) =
    if (e is IOException) {
        e.printStackTrace()
        // Empty preferences contain no keys, so every lookup downstream comes back missing.
        collector.emit(emptyPreferences())
    } else {
        throw e
    }
