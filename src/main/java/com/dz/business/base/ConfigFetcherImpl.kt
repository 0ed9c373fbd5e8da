package com.dz.business.base

import android.net.Uri
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.utils.AppInfoUtils
import com.dz.foundation.apm.base.ConfigFetcher
import kv.BaseKv

/**
 * Feeds monitoring with app identity; every value may be null, so callers must accept missing
 * fields.
 */
class ConfigFetcherImpl : ConfigFetcher {
    override fun channelCode(): String? {
        return AppInfoUtils.getNickname()
    }

    override fun deviceId(): String? {
        return AppInfoUtils.getDeviceId()
    }

    /**
     * The host (address:port) of the testHost setting, so monitoring reports go to the same
     * server as the app's requests; null while the setting is empty.
     */
    override fun host(): String? {
        return Uri.parse(BaseKv.testHost).authority?.takeIf { it.isNotEmpty() }
    }

    override fun pLine(): String? {
        return "main"
    }

    override fun sensorDistinctId(): String? {
        // Null while no BBaseTrack module is registered.
        return BBaseTrack.Companion.default?.getSensorDistinctId()
    }

    override fun userId(): String? {
        return BaseKv.userId
    }
}
