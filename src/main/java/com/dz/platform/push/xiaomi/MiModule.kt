/*
 * Registers MiPushClient as the PushStateListener implementation in ModuleRegistry at creation;
 * agreement and exit need no work, and the priority is 2.
 */
package com.dz.platform.push.xiaomi

import com.dz.foundation.base.module.LibModule
import app.push.PushStateListener
import registry.ModuleRegistry

/**
 * 描述：小米推送
 */
class MiModule : LibModule() {

    override fun onCreate() {
        ModuleRegistry.register(PushStateListener::class.java, MiPushClient::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun getPriority(): Int = 2

    override fun onAppExit() {

    }
}
