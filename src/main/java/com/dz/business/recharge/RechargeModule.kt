/*
 * Module lifecycle hook for the recharge feature. On creation it binds each route key from
 * RechargeMR to a recharge activity or dialog. It then registers RechargePayServiceImpl in
 * ModuleRegistry as the implementation looked up under RechargeService. Routes are therefore bound
 * before the service is registered, and both are in place once onCreate returns. onAppExit and
 * onAgreeProtocol have empty bodies, so leaving the app or answering the protocol prompt leaves
 * the routes and the registration untouched.
 */
package com.dz.business.recharge

import app.facade.RechargeService
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.business.recharge.ui.dialog.OrderQueryFailedDialog
import com.dz.business.recharge.ui.dialog.RechargeCouponDialog
import com.dz.business.recharge.ui.dialog.RechargeCouponRuleDialog
import com.dz.business.recharge.ui.dialog.RechargeTipDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteBinder
import recharge.service.RechargePayServiceImpl
import registry.ModuleRegistry

/**
 * @Description：充值模块
 */
class RechargeModule : LibModule() {

    /*************************************************************************
     ***************************** 模块生命周期 ******************************
     ************************************************************************/
    /**
     * 模块创建
     */
    override fun onCreate() {
        // 初始化路由
        initRouter()
        // 注册充值服务实现
        ModuleRegistry.instance.register(
            RechargeService::class.java,
            RechargePayServiceImpl::class.java
        )
    }

    /**
     * 模块退出
     */
    override fun onAppExit() {

    }

    /**
     * 是否同意协议
     */
    override fun onAgreeProtocol(isAgree: Boolean) {

    }


    /*************************************************************************
     ************************** 其他 ***************************************
     ************************************************************************/
    /**
     * 初始化路由
     */
    private fun initRouter() {
        // All route keys below come from this single RechargeMR instance, fetched once and reused
        // for every binding.
        val rechargeMR = RechargeMR.get()
        // Each route key maps to one page or dialog class; registering a key twice lets the later
        // class win.
        RouteBinder.bind(rechargeMR.recharge(), RechargeActivity::class.java)
        // Coupon list and coupon rules get separate dialog routes, so each can be opened on its
        // own.
        RouteBinder.bind(rechargeMR.rechargeCoupon(), RechargeCouponDialog::class.java)
        RouteBinder.bind(rechargeMR.rechargeCouponRule(), RechargeCouponRuleDialog::class.java)
        RouteBinder.bind(rechargeMR.orderQueryFailed(), OrderQueryFailedDialog::class.java)
        RouteBinder.bind(rechargeMR.rechargeTipDialog(), RechargeTipDialog::class.java)
        // The VIP opening route leads to its own activity, distinct from the plain recharge page
        // bound first.
        RouteBinder.bind(rechargeMR.openVip(), RechargeVipActivity::class.java)
    }
}
