/*
 * Sets up the main module when it is created: it binds the MainActivity and dialog routes,
 * registers MainActivityBridge as the ReportService, and hooks the shortcut-data route to a
 * shortcut refresh. The route callback compares the incoming book id with the last one
 * ShortcutHelper saved. When they differ, or none is saved, it fetches shortcut entries from
 * HomeApi and adds each usable one as a dynamic shortcut.
 */
package com.dz.business.main

import com.dz.business.base.main.MainMR
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.OCPCBookDialog
import com.dz.business.main.ui.dialog.PrivacyPolicyUpdateDialog
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.main.ui.dialog.UpdateAppNoWifiDialogComp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteBinder
import app.service2.ServiceProvider
import registry.ModuleRegistry
import app.ui.ReportService
import home.request.HomeApi

class MainModule : LibModule() {

    override fun onCreate() {
        initRouter()
        ModuleRegistry.register(
            ReportService::class.java, MainActivityBridge::class.java
        )
    }

    override fun onAgreeProtocol(isReleaseChannel: Boolean) {
    }

    override fun getPriority() = 2

    private fun initRouter() {
        MainMR.get().let { mainMR ->
            RouteBinder.bind(mainMR.main(), MainActivity::class.java)
            RouteBinder.bind(mainMR.ocpcBookDialog(), OCPCBookDialog::class.java)
            RouteBinder.bind(mainMR.privacyPolicyUpdate(), PrivacyPolicyUpdateDialog::class.java)
            RouteBinder.bind(mainMR.updateAppDialog(), UpdateAppDialogComp::class.java)
            RouteBinder.bind(mainMR.updateAppNoWifiDialog(), UpdateAppNoWifiDialogComp::class.java)
            // The network request is skipped when the current book id matches the saved one. For
            // example, last "12" and current "12" does nothing.
            RouteBinder.bindCallback(mainMR.getShortcutData()) {
                if (ShortcutHelper.getLastBookId().isNullOrEmpty() || it.currentBookId != ShortcutHelper.getLastBookId()) {
                    getShortcutInfo()
                }
            }
        }

    }


    private fun getShortcutInfo() {
        HomeApi.getApi().shortcuts().setOnSuccess { resultBean ->
            resultBean.data?.let { shortCutBean ->
                shortCutBean.pressureApplicationVoList?.forEachIndexed { index, info ->
                    if (!info.jumpUrl.isNullOrEmpty() && !info.title.isNullOrEmpty()) {
                        // Only entries with both a jump URL and a title get here. The id is the
                        // entry's position in the server list, so skipped entries leave gaps, for
                        // example ids "0" and "2".
                        ShortcutHelper.addDynamicShortcut(
                            AppModule.getApplication(),
                            ServiceProvider.instance.getServiceClass(),
                            index.toString(),
                            "${info.jumpUrl}&launchFrom=shortcut",
                            info.title ?: "",
                            info.imageType,
                            info.toJson(),
                        )
                    }
                }
            }

        }.execute()
    }

    override fun onAppExit() {
    }
}
