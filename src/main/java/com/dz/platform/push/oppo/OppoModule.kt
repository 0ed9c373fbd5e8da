/*
 * Binds PushNotifier to OppoPushProvider in ModuleRegistry when the module is created; the other
 * lifecycle hooks are empty and the priority is 2.
 */
package com.dz.platform.push.oppo

import com.dz.foundation.base.module.LibModule
import oppopush.OppoPushProvider
import app.push.PushNotifier
import registry.ModuleRegistry

/**
 * 描述：oppo推送
 */
class OppoModule : LibModule() {

    override fun onCreate() {
        ModuleRegistry.register(PushNotifier::class.java, OppoPushProvider::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun getPriority(): Int = 2

    override fun onAppExit() {
    }
}
