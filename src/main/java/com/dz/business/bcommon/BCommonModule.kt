/*
 * Sets up the common business module in onCreate by binding BCommonMR dialog routes to their UI
 * classes. It also attaches a callback to the add-widget route, registers service implementations
 * in ModuleRegistry, and listens for foreground and background changes. The add-widget callback
 * either pins the widget at once or opens the widget-permission dialog and passes it the pin
 * action. The lifecycle listener stores lastStopTime on each background event, and onForeground
 * reads it to decide whether to turn OAID fetching back on.
 */
package com.dz.business.bcommon

import android.app.Activity
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.utils.OaidCache
import com.dz.business.bcommon.ui.GotoLoginDialog
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.bcommon.ui.OperationReadExitBookRecDialog
import com.dz.business.bcommon.ui.PolicyTipsDialogComp
import com.dz.business.bcommon.ui.ShareDialogComp
import com.dz.business.bcommon.ui.WidgetPermissionDialog
import com.dz.business.bcommon.ui.widget.AppWidgetHelper
import com.dz.business.bcommon.ui.widget.Book4x1Widget
import com.dz.business.bcommon.utils.ConfigInfoUtil
import com.dz.business.bcommon.utils.LocalPushHelper
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.AppActiveTracker
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.router.RouteBinder
import app.share.WeChatShareLauncher
import bridge.ReaderShareBridge
import share.ShareDialogLauncher
import kv.BaseKv
import registry.ModuleRegistry
import java.util.Calendar

class BCommonModule : LibModule() {
    override fun onCreate() {
        val bCommonMr = BCommonMR.get()

        RouteBinder.bind(bCommonMr.policyTips(), PolicyTipsDialogComp::class.java)

        RouteBinder.bind(bCommonMr.widgetPermission(),WidgetPermissionDialog::class.java)

        RouteBinder.bind(bCommonMr.operationDialog(), OperationDialog::class.java)

        RouteBinder.bind(bCommonMr.shareDialog(), ShareDialogComp::class.java)

        RouteBinder.bind(bCommonMr.gotoLoginDialog(), GotoLoginDialog::class.java)

        RouteBinder.bind(bCommonMr.operationReadExitBookRecDialog(), OperationReadExitBookRecDialog::class.java)

        // This route is bound to a lambda instead of a UI class, and the block receives the route
        // intent as it.
        RouteBinder.bindCallback(bCommonMr.addWidget()) {
            AppLog.log("bookWidgetLog","desktopComponentSize = ${it.desktopComponentSize}")
            val action = {
                AppLog.log("bookWidgetLog","1111 ")
                AppWidgetHelper.requestPinWidget(AppModule.getApplication(), Book4x1Widget::class.java)
            }
            // Some devices need an extra permission before a widget can be pinned
            if (com.dz.business.bcommon.ui.widget.DeviceHelper.isXiaomi() && !com.dz.business.bcommon.ui.widget.DeviceHelper.isAvailable(
                    AppModule.getApplication()
                )
            ) {
                // The pin action is not run here but stored as the dialog's callbackBlock, so
                // pinning is left to the permission dialog.
                BCommonMR.get().widgetPermission().apply {
                    callbackBlock = action
                }.start()
            } else {
                action.invoke()
            }
        }
        ModuleRegistry.register(BCommonService::class.java, ReaderShareBridge::class.java)
        // Shares started by ShareTask go to WeChat.
        ModuleRegistry.register(ShareDialogLauncher::class.java, WeChatShareLauncher::class.java)

        AppActiveTracker.registerListener("app", ActivityLifecycleHandler())
    }

    class ActivityLifecycleHandler : AppActiveTracker.AppActiveListener {

        /**
         * This stays zero until the first background event, so a foreground before any stop
         * measures time since the epoch and always passes the five-minute check.
         */
        private var lastStopTime = 0L

        override fun onActiveActivityChanged(activity: Activity) {

        }

        override fun onDestroyed(activity: Activity) {

        }

        override fun onBackground(activity: Activity) {
            LocalPushHelper.checkAndShowPush()
            lastStopTime = System.currentTimeMillis()
        }

        override fun onForeground(activity: Activity) {
            val calendar = Calendar.getInstance()
            val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
            // Config is fetched again on the first foreground of a new day of year, and storing
            // the day makes later foregrounds that same day skip the fetch.
            if (dayOfYear != ConfigInfoUtil.dayOfYear) {
                ConfigInfoUtil.getConfigInfo()
                ConfigInfoUtil.dayOfYear = dayOfYear
            }
            // For example, a stop at 10:00 followed by a foreground at 10:06 with no stored OAID
            // gives 360000 ms, which is over 300000, so OaidCache is enabled; a return at 10:04
            // leaves it unchanged.
            if (BaseKv.oaid.isEmpty() && System.currentTimeMillis() - lastStopTime > 5 * 60 * 1000) {
                OaidCache.isEnabled = true
            }
        }
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {
    }
}
