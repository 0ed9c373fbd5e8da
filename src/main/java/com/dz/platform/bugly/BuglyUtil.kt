/*
 * Starts the monitoring SDK at most once per process and later forwards non-empty user id changes
 * to it after a 500 ms delay.
 */
package com.dz.platform.bugly

import android.content.Context
import android.text.TextUtils
import com.dz.foundation.base.manager.task.TaskManager
import app.analytics2.MonitorSdk

object BuglyUtil {
    /**
     * Set only after initSdk returns, so if the SDK init throws, the flag stays false and a later
     * init call tries again.
     */
    private var initialized = false

    fun init(context: Context, userId: String, appChannel: String) {
        if (initialized) {
            return
        }
        initSdk(context, userId, appChannel)
        initialized = true
    }

    /**
     * 延迟500ms更新监控SDK中的用户id
     * @param userId
     */
    fun resetParams(userId: String) {
        // An empty id never reaches the SDK, so the previously set id stays in place.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        TaskManager.delayTask(500L) { MonitorSdk.setUserId(userId) }
    }

    private fun initSdk(context: Context, userId: String, appChannel: String) {
        MonitorSdk.init(
            context,
            "YOUR_TINGYUN_APP_KEY",
            "wkrt.tingyun.com",
            userId,
            appChannel)
    }
}
