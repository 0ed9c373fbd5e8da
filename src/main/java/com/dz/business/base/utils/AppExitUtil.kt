/*
 * Shuts the app down: modules get the exit event, all tracked pages are finished, then the process
 * ends in a delayed task.
 */
package com.dz.business.base.utils

import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.ModuleManager
import com.dz.foundation.base.utils.LocalActivityManager
import kotlin.system.exitProcess

/**
 * 退出app
 */
class AppExitUtil {

    companion object {

        /**
         * 退出app
         */
        fun exitApp() {
            //通知各业务组件退出事件
            ModuleManager.onAppExit()
            //finish掉所有页面
            LocalActivityManager.finishAllActivities()
            TaskManager.delayTask(200) {
                // Exit status 0 reports a normal end.
                exitProcess(0)
            }
        }
    }
}
