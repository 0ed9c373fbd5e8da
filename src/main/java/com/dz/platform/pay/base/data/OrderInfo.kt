/*
 * Holds one payment order whose descId names which of the four payloads is in use. payOrderInfo
 * returns that payload, copying tip into its tipText for dd100 and dd200 and orderNum onto it on
 * every read; isAvailable relies on that getter as its last check.
 */
package com.dz.platform.pay.base.data

import android.text.TextUtils
import java.io.Serializable

/**
 * @describe 支付订单
 *
 */
class OrderInfo : Serializable {

    var dd100: WxOrderInfo? = null
    var dd200: BrameLixOrderInfo? = null
    var dd300: AliOrderInfo? = null
    var dd400: ALIWapOrderInfo? = null
    var descId: String? = null
    var status: Int? = null
    var time: Int? = null
    var msg: String? = null
    var orderNum:String = ""

    /**
     * 提示文案
     */
    var tip: String? = null
    var tip1: String? = null
    var tip2: String? = null

    val payOrderInfo: PayOrderInfo?
        get() {
            var info: PayOrderInfo? = null
            // Any other descId, including null, leaves info null.
            when (descId) {
                "dd100" -> {
                    info = dd100?.apply { tipText = tip }
                }
                "dd200" -> {
                    info = dd200?.apply { tipText = tip }
                }
                "dd300" -> {
                    info = dd300
                }
                "dd400" -> {
                    info = dd400
                }
            }
            info?.apply {
                orderNum = this@OrderInfo.orderNum
            }
            return info
        }

    fun isAvailable(): Boolean {
        // A null or non-1 status returns false before payOrderInfo is read.
        return if (status == null || status != 1) false
        else !(TextUtils.isEmpty(descId) || TextUtils.isEmpty(orderNum) || payOrderInfo == null)
    }
}
