/*
 * Serves the "Recharge" bridge interface. doPay parses pay info from the page and hands it to
 * RechargeService with a callback that turns the recharge result into a JSON reply.
 * notifyPaySuccess posts a status event on AppService and confirms. handleMessage returns true
 * only for these two actions.
 */
package com.dz.business.web.jsh

import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.ui.web.jsinterface.JsCallHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponder
import com.dz.business.base.utils.JsonUtil
import com.dz.foundation.base.utils.GsonUtils
import com.dz.platform.pay.base.data.PayResult
import app.facade.AppService
import app.facade.RechargeService
import app.callback.RechargePayCallback

class RechargeJsHandler : JsCallHandler {

    companion object {}

    override fun getInterfaceName(): String = "Recharge"

    /**
     * The reply is sent only when the pay callback fires, after this method has returned. If the
     * params parse to null, no payment starts and no reply is sent.
     */
    fun doPay(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        val data = JsonUtil.toObj(
            jsInvokeRequest.decodedParams,
            RechargePayInfo::class.java
        )
        data?.let {
            RechargeService.service.pay(
                jsInvokeRequest.activity, it,
                object : RechargePayCallback {
                    override fun onRechargeResult(rechargePayResultBean: RechargePayResultBean) {
                        // "status" is always set. "payResult" is added only for a PayResult with a
                        // non-null orderResult, and "msg" only when the message is non-null. For
                        // example, code 1 with a null orderResult and message "ok" gives
                        // {"status":1,"msg":"ok"}.
                        val params: MutableMap<String, Any?> = mutableMapOf()
                        params["status"] = rechargePayResultBean.resultCode
                        val payResult = rechargePayResultBean.payResult
                        if (payResult is PayResult) {
                            val orderResult = payResult.orderResult
                            if (orderResult != null) {
                                params["payResult"] = orderResult
                            }
                        }

                        rechargePayResultBean.message?.let { msg ->
                            params["msg"] = msg
                        }
                        jsInvokeResponse.sendResult(
                            GsonUtils.toJson(params)
                        )
                    }
                }
            )
        }

    }

    fun notifyPaySuccess(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        // Posts null as the payload and reads nothing from the request before confirming.
        AppService.service.status.post(null)
        jsInvokeResponse.sendEmptySuccess()
    }

    override fun handleMessage(
        jsInvokeRequest: JsRequest,
        jsInvokeResponse: JsResponder
    ): Boolean {
        // Starts true and is cleared only by the else branch.
        var handled = true

        when (jsInvokeRequest.actionName) {
            "doPay" -> {
                doPay(jsInvokeRequest, jsInvokeResponse)
            }

            "notifyPaySuccess" -> {
                notifyPaySuccess(jsInvokeRequest, jsInvokeResponse)
            }

            else -> handled = false
        }

        return handled
    }
}
