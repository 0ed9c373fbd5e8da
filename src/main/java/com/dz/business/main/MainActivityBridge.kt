/*
 * Answers ReportService queries by looking up the live MainActivity through LocalActivityManager
 * on every read, and sends click reports through HomeApi. Nothing is cached, so each property
 * reflects the activity's state at the moment it is read.
 */
package com.dz.business.main

import com.dz.business.main.ui.MainActivity
import com.dz.foundation.base.utils.LocalActivityManager
import app.ui.ReportService
import home.request.HomeApi

/**
 *  @Description 获取activity数据支持类
 */
class MainActivityBridge : ReportService {
    override val isReady: Boolean
        get() {
            val findActivityByClassName = LocalActivityManager
                .findActivityByClassName(MainActivity::class.java.name)
            // A finishing or destroyed activity counts as not ready, even while it is still
            // tracked.
            return findActivityByClassName != null && !findActivityByClassName.isFinishing && !findActivityByClassName.isDestroyed
        }

    override val token: String
        get() {
            val findActivityByClassName = LocalActivityManager
                .findActivityByClassName(MainActivity::class.java.name)
            // Falls back to an empty token when no MainActivity is found.
            return if (findActivityByClassName != null && findActivityByClassName is MainActivity) {
                findActivityByClassName.getCurrentTabName()
            } else {
                ""
            }
        }

    override val channelName: String
        get() = MainActivity::class.java.name

    override fun report(url: String?, channelName: String?, token: Int) {
        HomeApi.getApi().activityClick().withClickParams(url, channelName, token).execute()
    }
}
