/*
 * Registers BrameLixPayHandler in ModuleRegistry as the implementation of WxWapPayService when the
 * module is created. The agree-protocol and app-exit hooks do nothing.
 */
package com.dz.platform.pay.bramelix

import com.dz.foundation.base.module.LibModule
import registry.ModuleRegistry
import wxpayapi.WxWapPayService
import bramelix.BrameLixPayHandler

/**
 * 类的作用：类的作用：微信WAP支付module入口
 *
 */
class BrameLixPayModule : LibModule() {
    override fun onCreate() {
        ModuleRegistry.register(WxWapPayService::class.java, BrameLixPayHandler::class.java)
    }

    override fun onAgreeProtocol(b: Boolean) {
    }

    override fun onAppExit() {
    }

}
