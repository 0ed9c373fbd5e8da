/*
 * Registers WxPayHandler in ModuleRegistry as the implementation of WxPayService when the module
 * is created. The other two lifecycle hooks do nothing.
 */
package com.dz.platform.pay.wxpay

import com.dz.foundation.base.module.LibModule
import registry.ModuleRegistry
import wxpayapi.WxPayService
import wxpayimpl.WxPayHandler

/**
 * 类的作用：类的作用：微信支付module入口
 *
 */
class WxPayModule : LibModule() {
    override fun onCreate() {
        ModuleRegistry.register(WxPayService::class.java, WxPayHandler::class.java)
    }

    override fun onAgreeProtocol(b: Boolean) {
    }

    override fun onAppExit() {
    }

}
