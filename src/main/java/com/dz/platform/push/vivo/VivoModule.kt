/*
 * Binds PushReceiver to VivoPushProvider in ModuleRegistry when the module is created; the
 * protocol and exit hooks do nothing and the priority is 2.
 */
package com.dz.platform.push.vivo

import com.dz.foundation.base.module.LibModule
import app.push.PushReceiver
import registry.ModuleRegistry
import app.push.vivo.VivoPushProvider

/**
 * 描述：vivo推送
 */
class VivoModule : LibModule() {
    override fun onCreate() {
        ModuleRegistry.register(PushReceiver::class.java, VivoPushProvider::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun getPriority(): Int = 2

    override fun onAppExit() {
    }
}
