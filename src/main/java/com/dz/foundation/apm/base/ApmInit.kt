package com.dz.foundation.apm.base

import android.app.Application
import app.util.EnvironmentConfig

object ApmInit {
    @JvmStatic
    var application: Application? = null
    /**
     * Until init runs or the app sets it (BBaseModule does at start), the default fetcher returns
     * empty strings for every identifier.
     */
    var configFetcher: ConfigFetcher = DefaultConfigFetcher()

    /**
     * Must be called before reporting so application and configFetcher are set; it also sets the
     * environment debug flag.
     */
    fun init(application: Application, configFetcher: ConfigFetcher, isDebug: Boolean) {
        this.application = application
        this.configFetcher = configFetcher

        EnvironmentConfig.setDebug(isDebug)
    }

    private class DefaultConfigFetcher : ConfigFetcher {

        override fun host(): String {
            return ""
        }

        override fun deviceId(): String {
            return ""
        }

        override fun userId(): String {
            return ""
        }

        override fun sensorDistinctId(): String {
            return ""
        }

        override fun channelCode(): String {
            return ""
        }

        override fun pLine(): String {
            return ""
        }

    }

}
