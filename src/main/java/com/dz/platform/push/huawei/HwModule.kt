/*
 * Registers HwPushClient as the PushTokenProvider in ModuleRegistry on creation, and turns on HMS
 * push auto-initialization once the user agrees to the protocol.
 */
package com.dz.platform.push.huawei

import com.dz.foundation.base.module.LibModule
import com.huawei.hms.push.HmsMessaging
import app.push.PushTokenProvider
import registry.ModuleRegistry

/**
 * 描述：华为推送
 */
class HwModule : LibModule() {

    override fun onCreate() {
        ModuleRegistry.register(PushTokenProvider::class.java, HwPushClient::class.java)
    }

    /**
     * A refusal changes nothing, so auto-init keeps whatever setting it already had.
     */
    override fun onAgreeProtocol(agree: Boolean) {
        //同意规则后设置true
        if (agree) {
            HmsMessaging.getInstance(getApplication()).isAutoInitEnabled = true;
        }
    }

    override fun getPriority(): Int = 2

    override fun onAppExit() {
    }
}
