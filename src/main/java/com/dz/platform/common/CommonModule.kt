/*
 * Library module that, when created, makes the router hand every navigation to
 * RouteLauncher.launch with the target class and route intent; its other hooks do nothing, and its
 * priority is 1.
 */
package com.dz.platform.common

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router
import com.dz.platform.common.router.RouteLauncher

class CommonModule : LibModule() {

    override fun onCreate() {
        Router.getInstance().setNavigator { clazz, routeIntent -> RouteLauncher.launch(clazz, routeIntent) }
    }

    override fun onAgreeProtocol(isPrivacy: Boolean) {
    }

    override fun onAppExit() {
    }

    override fun getPriority(): Int {
        return 1
    }
}
