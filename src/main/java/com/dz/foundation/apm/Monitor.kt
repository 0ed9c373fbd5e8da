/*
 * Entry point for monitoring: init sets up ApmInit once and then asks RuleManager for fresh rules,
 * and report hands records to ApmLogger.
 */
package com.dz.foundation.apm

import android.app.Application
import com.dz.foundation.apm.base.ApmInit
import com.dz.foundation.apm.base.ApmLogger
import com.dz.foundation.apm.base.ConfigFetcher
import com.dz.foundation.apm.base.RuleManager
import com.dz.foundation.apm.base.http.model.request.Record

class Monitor {
    companion object {
        internal var isInit = false
            private set
        var isEnable = true
            @JvmStatic set

        @JvmStatic
        fun init(
            application: Application, configFetcher: ConfigFetcher, foreground: Boolean = false
        ) {
            // isInit is set before ApmInit.init runs, so a second call returns at once even if the
            // first setup threw.
            if (isInit) {
                return
            }
            isInit = true
            ApmInit.init(application, configFetcher, foreground)
            RuleManager.checkUpdate()
        }

        @JvmStatic
        fun report(record: Record<*>) {
            ApmLogger.report(record)
        }
    }
}
