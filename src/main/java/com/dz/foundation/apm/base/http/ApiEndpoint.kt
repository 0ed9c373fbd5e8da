/*
 * Builds the API base URL from a scheme that depends on the debug flag, followed by a host.
 */
package com.dz.foundation.apm.base.http

import com.dz.foundation.apm.base.ApmInit
import app.util.EnvironmentConfig

class ApiEndpoint {

    companion object {

        fun build() : String {
            return protocol() + host2()
        }

        fun protocol() : String {
            return if (EnvironmentConfig.isDebug()) "http://" else "https://"
        }

        fun host2() : String? {
            // A null or empty configured host falls back to a built-in default for the build mode,
            // so the host is never empty.
            var host : String? = ApmInit.configFetcher.host()
            if (host.isNullOrEmpty()) {
                host = if (EnvironmentConfig.isDebug()) "192.168.0.15:18095" else "config.example"
            }
            return host
        }
    }

}
