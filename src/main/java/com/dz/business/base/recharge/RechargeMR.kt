/*
 * Declares the recharge module's routes as an interface. Each function binds, through its @Route
 * annotation, a route key constant to the intent type it returns. The companion object holds one
 * router built from this interface by Router.getInstance().newModuleRouter.
 */
package com.dz.business.base.recharge

import com.dz.foundation.router.Route
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.recharge.intent.RechargeCouponRuleIntent
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.recharge.intent.RechargeOrderQueryFailedIntent
import com.dz.business.base.recharge.intent.RechargeTipDialogIntent
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

interface RechargeMR : IModuleRouter {

    companion object {

        /**
         * The router is built once, when the companion object is initialised. get() returns this
         * same instance, so the router property and get() are interchangeable.
         */
        val router: RechargeMR = Router.getInstance().newModuleRouter(RechargeMR::class.java)

        fun get(): RechargeMR = router

        //兑换页（充值，点卡兑换,充值奖励优惠券...）
        const val RECHARGE = "recharge"

        //开通vip
        const val RECHARGE_VIP = "open_vip"

        //充值弹窗
        const val RECHARGE_TIP_DIALOG = "recharge_tip_dialog"

        //兑换页（充值，点卡兑换,充值奖励优惠券...)--无法订单查询弹窗（针对兑换点）
        const val ORDER_QUERY_FAILED_DIALOG = "order_query_failed_dialog"

        //充值优惠券
        const val RECHARGE_COUPON_DIALOG = "recharge_coupon_dialog"

        //充值优惠券使用规则
        const val RECHARGE_COUPON_RULE_DIALOG = "recharge_coupon_rule_dialog"

    }


    /**
     * 兑换点充值页
     */
    @Route(RECHARGE)
    fun recharge(): RechargeIntent

    /**
     * 开通VIP
     */
    @Route(RECHARGE_VIP)
    fun openVip(): RechargeVipIntent

    /**
     * 充值弹窗
     */
    @Route(RECHARGE_TIP_DIALOG)
    fun rechargeTipDialog(): RechargeTipDialogIntent

    /**
     * 兑换点的未查询订单弹窗
     */
    @Route(ORDER_QUERY_FAILED_DIALOG)
    fun orderQueryFailed(): RechargeOrderQueryFailedIntent


    /**
     * 充值优惠券
     */
    @Route(RECHARGE_COUPON_DIALOG)
    fun rechargeCoupon(): RechargeCouponIntent

    /**
     * 充值优惠券使用规则
     */
    @Route(RECHARGE_COUPON_RULE_DIALOG)
    fun rechargeCouponRule(): RechargeCouponRuleIntent

}
