/*
 * Runs one recharge payment. startPay records the product id and hands PayHandler a PayTask, whose
 * start, resume and showError each receive a PayCoreView. start creates an order on the server and
 * passes it to a payment service chosen by the order's descId. A success callback, or a resume
 * while a hand-off is marked, leads to an order query; a failed query offers a retry dialog, and a
 * failed payment shows a tip dialog. Each outcome that ends the flow calls finish, which closes
 * the view and reports a RechargePayResultBean to the callback.
 */
package com.dz.business.recharge.utils

import android.content.Context
import app.callback.RechargePayCallback
import app.pay.base.PayProvider
import app.payhandler.PayHandler
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.intent.RechargeOrderQueryFailedIntent
import com.dz.business.base.recharge.intent.RechargeTipDialogIntent
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import com.dz.platform.pay.base.data.OrderInfo
import com.dz.platform.pay.base.data.PayResult
import paycallback.PayResultCallback
import paychannel.PayChannel
import payapi.PayCoreView
import payapi.PayTaskHandler
import recharge.RechargeApi
import recharge2.RechargeKv
import registry.ModuleRegistry
import wxpayapi.WxPayService
import wxpayapi.WxWapPayService

/**
 * 支付流程: 服务端下单, 经统一支付中转页交给订单的支付方式; 回到中转页后向服务端查询订单。
 * 支付方式答复失败时弹出充值提示弹窗, 查不到支付结果时弹出订单查询失败弹窗(可重新查询)。
 */
class PayManager private constructor() {

    /** 最近一次支付的档位 */
    private var productId: String = ""

    /**
     * Returns the id from the latest startPay call; the id is kept even when that payment fails.
     */
    fun getProductId(): String = productId

    fun startPay(context: Context, info: PayInfo, callback: RechargePayCallback) {
        productId = info.id
        ModuleRegistry.get(PayHandler::class.java).startPay(info, PayTask(info, callback))
    }

    /**
     * Holds one payment attempt; order stays null until the server accepts the order request, and
     * queryOrder does nothing while it is null.
     */
    private class PayTask(val info: PayInfo, val callback: RechargePayCallback) : PayTaskHandler {
        private var order: OrderInfo? = null

        /** 订单已交给支付方式, 回到中转页时查询订单 */
        private var paying = false

        override fun start(view: PayCoreView) {
            view.showLoading()
            RechargeApi.getInstance().queryRechargeVip().setPayInfo(info).setTag(view.getPageUiId())
                .setOnSuccess { resp ->
                    val data = resp.data
                    // The order is used only when the response succeeds and the data reports
                    // itself available; otherwise, for the failure message, the data's msg is
                    // preferred over the response msg.
                    if (resp.isSuccess() && data != null && data.isAvailable()) {
                        order = data
                        pay(view, data)
                    } else {
                        finish(view, PayResult.RESULT_FAIL, data?.msg ?: resp.msg)
                    }
                }
                .setOnError { finish(view, PayResult.RESULT_FAIL, it.message) }
                .execute()
        }

        private fun pay(view: PayCoreView, order: OrderInfo) {
            val payOrder = order.payOrderInfo!!
            val result = object : PayResultCallback {
                override fun onResult(result: PayResult) {
                    if (result.isSuccess) queryOrder(view) else payFailed(view, result.message)
                }
            }
            // Marked before dispatch, so a resume that arrives after the hand-off queries the
            // order even if no result callback has come.
            paying = true
            // A descId outside the three listed values, null included, goes to
            // PayProvider.startPay.
            when (order.descId) {
                "dd100" -> ModuleRegistry.get(WxPayService::class.java).pay(view.getActivity(), payOrder, result)
                "dd200" -> ModuleRegistry.get(WxWapPayService::class.java).pay(view.getActivity(), payOrder, result)
                "dd300" -> ModuleRegistry.get(PayChannel::class.java).pay(view.getActivity(), payOrder, result)
                else -> ModuleRegistry.get(PayProvider::class.java).startPay(view.getActivity(), payOrder, result)
            }
        }

        override fun pause() {}

        /**
         * Queries only while a hand-off is still marked; queryOrder, payFailed and finish clear
         * the mark, so later resumes do nothing.
         */
        override fun resume(view: PayCoreView) {
            if (paying) queryOrder(view)
        }

        override fun showError(view: PayCoreView, msg: String) {
            payFailed(view, msg)
        }

        private fun queryOrder(view: PayCoreView) {
            val order = order ?: return
            // Cleared before the request, so a resume during the query does not start a second
            // one.
            paying = false
            view.showLoading()
            RechargeApi.getInstance().queryCustomOrder().setOrderNum(order.orderNum).setTag(view.getPageUiId())
                .setOnSuccess { resp ->
                    val result = resp.data
                    if (resp.isSuccess() && result != null && result.isSuccess) {
                        // Saves the pay way only after a confirmed success, storing an empty
                        // string when descId is null.
                        RechargeKv.paySucceedPayWay = order.descId ?: ""
                        finish(view, PayResult.RESULT_OK, result.tip, result)
                    } else {
                        queryFailed(view, order, result?.tip)
                    }
                }
                .setOnError { queryFailed(view, order, null) }
                .execute()
        }

        private fun queryFailed(view: PayCoreView, order: OrderInfo, tip: String?) {
            view.hideLoading()
            // The order's tip1 takes precedence over the query's tip, and the fixed text is used
            // only when both are null.
            val message = order.tip1 ?: tip ?: "暂未查询到支付结果"
            RechargeMR.get().orderQueryFailed().apply {
                content = message
                leftBtnText = "重新查询"
                rightBtnText = "稍后再说"
                setCallback(view.getPageUiId(), object : RechargeOrderQueryFailedIntent.RechargeOrderQueryFailedCallback {
                    override fun onRetryQuery() {
                        // A retry reruns the whole query, including its loading state and this
                        // dialog if it fails again.
                        queryOrder(view)
                    }

                    override fun dismiss() {
                        // Closing the dialog without retrying ends the flow with
                        // RESULT_RETRY_FAIL.
                        finish(view, PayResult.RESULT_RETRY_FAIL, message)
                    }
                })
            }.start()
        }

        private fun payFailed(view: PayCoreView, msg: String?) {
            paying = false
            view.hideLoading()
            // order may still be null here when showError comes before an order exists, which
            // leaves msg or the fixed text.
            val message = order?.tip2 ?: msg ?: "订单支付失败"
            RechargeMR.get().rechargeTipDialog().apply {
                content = message
                btnText = "我知道了"
                setCallback(view.getPageUiId(), object : RechargeTipDialogIntent.RechargeTipDialogCallback {
                    override fun dismiss() {
                        finish(view, PayResult.RESULT_FAIL, message)
                    }

                    override fun onBtnClick() {
                        finish(view, PayResult.RESULT_FAIL, message)
                    }
                })
            }.start()
        }

        /**
         * Clears paying before closing, so a later resume does not query again; result is null
         * except on a confirmed success.
         */
        private fun finish(view: PayCoreView, code: Int, msg: String?, result: Any? = null) {
            paying = false
            view.close()
            callback.onRechargeResult(RechargePayResultBean(code, msg, result))
        }
    }

    companion object {
        private val manager = PayManager()

        fun instance(): PayManager = manager
    }
}
