/*
 * Holds the app, partner, prepay, nonce, timestamp and signature fields; packageValue defaults to
 * Sign=WXPay and tipText is copied from OrderInfo's tip.
 */
package com.dz.platform.pay.base.data

import android.text.TextUtils

/**
 * @describe 微信支付信息
 *
 */
class WxOrderInfo(
        val appId: String? = null,
        val partnerId: String? = null,
        val prepayId: String? = null,
        val nonceStr: String? = null,
        val timeStamp: String? = null,
        val packageValue: String? = "Sign=WXPay",
        val sign: String? = null,
        val extData: String? = null
) : PayOrderInfo() {

    var tipText: String? = null

    override fun isAvailable(): Boolean {
        // Only appId and partnerId are checked, so an empty prepayId or sign still passes.
        return if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId)) false else true
    }

}
