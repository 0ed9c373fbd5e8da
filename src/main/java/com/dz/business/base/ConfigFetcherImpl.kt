package com.dz.business.base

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
        return AppInfoUtils.getChannelCode()
    }

    override fun deviceId(): String? {
        return AppInfoUtils.getDeviceId()
    }

    override fun host(): String? {
        // Always null; no host is supplied from here.
        return null
    }

    override fun pLine(): String? {
        return "main"
    }

    override fun sensorDistinctId(): String? {
        // Null while no BBaseTrack module is registered.
        return BBaseTrack.Companion.default?.getSensorDistinctId()
    }

    override fun userId(): String? {
        return BaseKv.instance.userId
    }
}
