/*
 * Hands an order made by the server to the WeChat app for payment. pay casts the order to
 * WxOrderInfo, registers its app id with the SDK API, checks that WeChat is installed, then copies
 * the order's signed fields into a PayReq and sends it. The callback only hears of failures that
 * happen here; a request that was sent reports nothing from this class, which matches isAsyncPay
 * returning true.
 */
package wxpayimpl

import android.app.Activity
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.data.WxOrderInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import paycallback.PayResultCallback
import wxpayapi.WxPayService

/**
 * 微信支付: 把服务端下的订单交给微信; 微信的回答经 WxPayApi 回到支付中转页
 */
class WxPayHandler : WxPayService {

    override fun pay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayResultCallback?) {
        // Precondition: callers pass only WeChat orders here, since any other PayOrderInfo makes
        // this cast throw.
        val wxOrder = orderInfo as WxOrderInfo
        val api = WXAPIFactory.createWXAPI(activity, wxOrder.appId)
        api.registerApp(wxOrder.appId)
        if (!api.isWXAppInstalled) {
            // Returns before any request is built; with a null callback this failure is not
            // reported anywhere.
            callback?.onResult(PayResult(PayResult.RESULT_FAIL, "请先安装微信"))
            return
        }
        val req = PayReq().apply {
            appId = wxOrder.appId
            partnerId = wxOrder.partnerId
            prepayId = wxOrder.prepayId
            nonceStr = wxOrder.nonceStr
            timeStamp = wxOrder.timeStamp
            packageValue = wxOrder.packageValue
            sign = wxOrder.sign
            extData = wxOrder.extData
        }
        // false means the request never reached WeChat, so the order's own tipText is preferred
        // over the fixed message. true only means it was handed over, not that it was paid.
        if (!api.sendReq(req)) {
            callback?.onResult(PayResult(PayResult.RESULT_FAIL, wxOrder.tipText ?: "订单支付异常"))
        }
    }

    override fun isAvailable(): Boolean = true

    override fun isAsyncPay(): Boolean = true
}
