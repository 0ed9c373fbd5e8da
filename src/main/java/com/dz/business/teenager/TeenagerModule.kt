/*
 * Sets up the teenager module when it is created. It binds six route entries from TeenagerMR to
 * their activities and dialog components, so navigating by those routes opens the matching class.
 * It also registers ActivityTracker2 in ModuleRegistry as the implementation for TabFragmentsApi.
 * The app-exit and protocol-consent callbacks are overridden with empty bodies, so the module does
 * nothing at those points.
 */
package com.dz.business.teenager

import app.bottombar.TabFragmentsApi
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.teenager.ui.compoment.OvertimeDialogComp
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.business.teenager.ui.compoment.TransfiniteDialogComp
import com.dz.business.teenager.ui.page.EnterTeenModeActivity
import com.dz.business.teenager.ui.page.TeenagerModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteBinder
import registry.ModuleRegistry
import com.dz.business.teenager.tracker.ActivityTracker2

class TeenagerModule : LibModule() {

    override fun onCreate() {
        val teenagerMR = TeenagerMR.get()
        RouteBinder.bind(
            teenagerMR.enterTeenager(),
            EnterTeenModeActivity::class.java
        )
        RouteBinder.bind(
            teenagerMR.teenagerSetPassword(),
            TeenagerPasswordActivity::class.java
        )
        RouteBinder.bind(
            teenagerMR.teenagerModeDialog(),
            TeenagerModeDialogComp::class.java
        )
        RouteBinder.bind(
            teenagerMR.transfiniteDialog(),
            TransfiniteDialogComp::class.java
        )
        RouteBinder.bind(
            teenagerMR.overtimeDialog(),
            OvertimeDialogComp::class.java
        )
        RouteBinder.bind(teenagerMR.teenagerMode(), TeenagerModeActivity::class.java)
        // Any lookup of TabFragmentsApi through ModuleRegistry resolves to ActivityTracker2.
        ModuleRegistry.register(TabFragmentsApi::class.java, ActivityTracker2::class.java)
    }

    override fun onAppExit() {

    }

    override fun onAgreeProtocol(isAgree: Boolean) {

    }
}
