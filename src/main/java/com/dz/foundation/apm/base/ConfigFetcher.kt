/*
 * Interface the app implements to give the monitoring setup its host and identity values;
 * Defaults.resolveDefault returns null for any fetcher.
 */
package com.dz.foundation.apm.base

import androidx.annotation.Keep

@Keep
interface ConfigFetcher {
    fun host(): String?

    fun userId(): String?

    fun deviceId(): String?

    fun channelCode(): String?

    fun pLine(): String?

    fun sensorDistinctId(): String?

    object Defaults {
        @JvmStatic
        fun resolveDefault(fetcher: ConfigFetcher): String? {
            return null
        }
    }
}
