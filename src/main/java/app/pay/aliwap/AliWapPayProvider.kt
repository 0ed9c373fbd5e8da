/*
 * Launches the Alipay WAP payment page by passing the order's link to ALIWapPayActivity, and
 * reports that this provider supports WAP pay.
 */
package app.pay.aliwap

import android.app.Activity
import android.content.Intent
import app.pay.base.PayProvider
import paycallback.PayResultCallback
import com.dz.platform.pay.aliwap.ui.ALIWapPayActivity
import com.dz.platform.pay.base.data.ALIWapOrderInfo
import com.dz.platform.pay.base.data.PayOrderInfo

/**
 * @Description 支付宝wap支付
 */
class AliWapPayProvider : PayProvider {

    override fun startPay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayResultCallback?) {
        // The order must be an ALIWapOrderInfo, or this cast throws ClassCastException.
        val aliOrderInfo = orderInfo as ALIWapOrderInfo
        // 将服务端返回的链接交给 ALIWapPayActivity 处理
        val intent = Intent(activity, ALIWapPayActivity::class.java).apply {
            putExtra("link", aliOrderInfo.dpAction)
        }
        // A null activity throws here; the payment outcome is not reported from this method.
        activity!!.startActivity(intent)
    }

    /**
     * Returns true whatever the order or activity.
     */
    override fun supportsWapPay(): Boolean {
        return true
    }
}
