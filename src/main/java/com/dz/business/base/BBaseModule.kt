/*
 * Sets up the base module when the app starts: it picks the logging mode, registers default
 * refresh styles and binds the BBaseMR routes. It then sets the screen adaptation strategy, gives
 * monitoring a ConfigFetcherImpl and applies the theme. getPriority reports 2, and the
 * agree-protocol and exit hooks do nothing.
 */
package com.dz.business.base

import adapt.AppAutoAdaptStrategy
import android.content.pm.ApplicationInfo
import com.dz.business.base.ui.component.AlertDialogComp
import com.dz.business.base.ui.component.CommonDialogComp
import com.dz.business.base.ui.refresh.RefreshStyle
import com.dz.business.base.utils.ThemeUtil
import com.dz.foundation.apm.base.ApmInit
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.PushSettingPresenter
import com.dz.foundation.router.RouteBinder
import kv.BaseKv
import me.jessyan.autosize.AutoSizeConfig

/**
 * Base 模块配置
 */
class BBaseModule : LibModule() {

    private fun initDebugMode() {
        // Debuggable builds always log in debug mode, whatever the stored flag says; other builds
        // follow BaseKv.debugMode.
        if ((getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Logger2.setDebugMode(true)
        } else {
            Logger2.setDebugMode(BaseKv.debugMode)
        }
    }
    /**
     * ApmInit reads channel, device, host, user and sensor IDs through this fetcher.
     */
    private fun initNetMonitor() {
        // 初始化配置
        ApmInit.configFetcher = ConfigFetcherImpl()
    }
    override fun getPriority(): Int = 2

    override fun onCreate() {
        // Runs first, so the setup steps after it already log under the chosen mode.
        initDebugMode()
        RefreshStyle.registerDefaults()
        val mr = BBaseMR.router
        // Each dialog route is tied to the component class that shows it; push settings get a
        // callback instead.
        RouteBinder.bindComponent(mr.alertDialog(), AlertDialogComp::class.java)
        RouteBinder.bindComponent(mr.commonAlertDialog(), CommonDialogComp::class.java)
        RouteBinder.bindCallback(mr.pushSetting()){
            // If no activity is on top, opening the push-setting route does nothing.
            LocalActivityManager.getTopActivity()?.let {
                PushSettingPresenter.show(it)
            }
        }

        // 适配策略
        AutoSizeConfig.getInstance().autoAdaptStrategy = AppAutoAdaptStrategy()

        // 网络监控
        initNetMonitor()

        // 初始化主题
        ThemeUtil.applyStyle(getApplication())
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {
    }
}
