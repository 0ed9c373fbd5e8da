/*
 * Declares what a recharge page offers its host: payment request parameters, coupon display text,
 * request-data setup and callback registration. The nested RechargePageCallback is how the page
 * reports selection of a coupon, amount or pay way, along with close, request start and pay
 * errors. The host is expected to register a callback before these events can reach it.
 */
package com.dz.business.base.recharge.component

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.track.trace.SourceNode

/**
 * @Description 充值页面的API
 */
interface RechargePageApi {
    fun getPayRequestParam(): RechargePayInfo

    /**
     * 获取优惠券文本展示 比如 32元优惠券 -32元
     */
    fun getCouponShowText(): String

    fun setMCallback(callback: RechargePageCallback)

    fun setRechargePageRequestData(
        pointNode: SourceNode,
        params: Map<String, Any?>,
        optionType: String,
        activityIndicator: Int
    )

    /**
     * 充值模块的回调，默认交给 setMCallback
     */
    fun setRechargeModuleCallback(callback: RechargePageCallback) {
        // By default this just forwards to setMCallback, so an implementer need provide only
        // setMCallback unless the module callback should be routed differently.
        setMCallback(callback)
    }

    /**
     * 充值模块的回调
     */
    interface RechargePageCallback {
        /**
         * 选中了优惠卷
         * @param rechargeCouponItemBean: RechargeCouponItemBean
         */
        fun onCouponSelected(rechargeCouponItemBean: RechargeCouponItemBean?)


        /**
         * 选中了充值金额
         * @param rechargeMoneyBean: RechargeMoneyBean
         */
        fun onMoneySelected(rechargeMoneyBean: RechargeMoneyBean)

        /**
         * 选中了支付方式
         * @param rechargePayWayBean: RechargePayWayBean
         */
        fun onPayWaySelected(rechargePayWayBean: RechargePayWayBean?)

        /**
         * 充值关闭
         */
        fun onRechargeClose()

        /**
         * 充值接口请求
         */
        fun onRechargeRequest()

        /**
         * 支付出错
         */
        fun onPayError(errorMsg: String)

    }
}
