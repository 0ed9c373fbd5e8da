/*
 * A payment channel: startPay runs one order for an activity and reports through the optional
 * callback.
 */
package app.pay.base

import android.app.Activity
import com.dz.platform.pay.base.data.PayOrderInfo
import paycallback.PayResultCallback

/**
 * 支付宝WAP支付: 打开服务端给的支付链接
 */
interface PayProvider {
    fun startPay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayResultCallback?)

    fun supportsWapPay(): Boolean
}
