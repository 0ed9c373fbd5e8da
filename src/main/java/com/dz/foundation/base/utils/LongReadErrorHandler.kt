/*
 * Recovery action shaped to match what Flow.catch takes for a Preferences flow that feeds Long
 * reads.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class LongReadErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        // An IOException is logged and swapped for empty preferences, so Long readers get their
        // defaults; every other error is rethrown.
        if (e is IOException) {
            e.printStackTrace()
            collector.emit(emptyPreferences())
        } else {
            throw e
        }
    }
}
