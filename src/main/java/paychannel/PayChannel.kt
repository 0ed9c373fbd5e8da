package paychannel

import android.app.Activity
import com.dz.platform.pay.base.data.PayOrderInfo
import paycallback.PayResultCallback

/**
 * 支付渠道: 拿服务端下的订单去支付, 失败经 callback 回报; 成功以服务端的订单查询为准
 */
interface PayChannel {
    fun pay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayResultCallback?)

    fun isAvailable(): Boolean = true

    /** 支付在外部页面完成, 回到支付页时再查订单 */
    fun isAsyncPay(): Boolean = false
}
