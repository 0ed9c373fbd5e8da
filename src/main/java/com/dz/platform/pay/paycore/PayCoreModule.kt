/*
 * On creation, logs, binds the paycore route to PayCoreActivity and then registers
 * PayRequestHandler as the PayHandler implementation in ModuleRegistry. The agree-protocol and
 * app-exit hooks are empty.
 */
package com.dz.platform.pay.paycore

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.router.RouteBinder
import com.dz.platform.pay.paycore.intent.PayCoreMR
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import app.payhandler.PayHandler
import app.pay.PayRequestHandler
import registry.ModuleRegistry

/**
 * 类的作用：PayCore模块入口
 */
class PayCoreModule : LibModule() {
    override fun onCreate() {
        Logger2.log("king_pay", "----PayCoreModule ")
        initRouter()
        //注册支付请求服务的实现
        ModuleRegistry.register(PayHandler::class.java, PayRequestHandler::class.java)
    }

    override fun onAgreeProtocol(b: Boolean) {

    }

    override fun onAppExit() {

    }

    /*
     * 初始化路由
     * */
    private fun initRouter() {
        val payCoreMR = PayCoreMR.get()
        // Uses the single router kept in PayCoreMR's companion object, so payCore() here is the
        // method annotated with the paycore route.
        RouteBinder.bind(payCoreMR.payCore(), PayCoreActivity::class.java)
    }
}
