/*
 * Wraps one order string, available only when it is non-null and non-empty.
 */
package com.dz.platform.pay.base.data

import android.text.TextUtils

/**
 * @describe 阿里支付订单信息
 *
 */
class AliOrderInfo(
        var orderInfo: String?
) : PayOrderInfo() {

    override fun isAvailable(): Boolean {
        return !TextUtils.isEmpty(orderInfo)
    }

}
