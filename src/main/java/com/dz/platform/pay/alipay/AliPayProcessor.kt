/*
 * Implements PayChannel for Alipay. pay runs the SDK's blocking payV2 and posts the resulting map
 * to a Handler on the main looper, which parses it with ALIPayResult. Only non-success statuses
 * reach the caller, as PayResult code 2 with the mapped message. A 9000 or 8000 status produces no
 * callback at all. The callback is stored for each call and cleared after one notification.
 */
package com.dz.platform.pay.alipay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.pay.base.data.AliOrderInfo
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import paycallback.PayResultCallback
import paychannel.PayChannel

class AliPayProcessor : PayChannel{

    private var callback: PayResultCallback? = null
    /**
     * This tag lets handleMessage tell its own pay results apart from any other message.
     */
    private val payMsgWhat = 100310
    /**
     * Bound to the main looper so the callback runs on the main thread, whichever thread ran
     * payV2.
     */
    private val handler = AliPayHandler (Looper.getMainLooper())

    @SuppressLint("HandlerLeak")
    inner class AliPayHandler(looper: Looper):Handler(looper){
        override fun handleMessage(msg: Message) {
            Logger2.i(
                "king_pay",
                "----doPay 支付宝支付进入SDK handleMessage"
            )
            when (msg.what) {
                payMsgWhat -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = ALIPayResult(msg.obj as Map<String, String>?)
                    val resultStatus = payResult.resultStatus
                    Logger2.i(
                        "king_pay",
                        "----doPay 支付宝支付进入SDK handleMessage resultStatus $resultStatus"
                    )
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
                        // 成功时不回调
                    } else {
                        notifyResult(PayResult(2,payResult.getResultMsg()))
                    }
                }
                else -> {}
            }
        }
    }

    override fun pay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayResultCallback?) {
        // Overwrites any earlier callback, so overlapping pay calls report only to the latest
        // caller.
        this.callback = callback
        // Any other PayOrderInfo subtype throws ClassCastException here.
        val aliOrderInfo = orderInfo as AliOrderInfo
        val payRunnable = Runnable {
                val payTask = PayTask(activity)
                val result: Map<String, String> = payTask.payV2(aliOrderInfo.orderInfo, true)
                Logger2.i(
                    "king_pay",
                    "----doPay 支付宝支付进入SDK mHandler.sendMessage(msg) $result"
                )
                val msg = Message()
                msg.what = payMsgWhat
                msg.obj = result
                handler.sendMessage(msg)
        }

        // payV2 blocks until the user finishes, so on the main thread it moves to a new thread. On
        // any other thread it runs in place.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread(payRunnable).start()
        } else {
            payRunnable.run()
        }
    }

    private fun notifyResult(result: PayResult) {
        callback?.onResult(result)
        // Cleared so that each pay call delivers a result at most once.
        callback = null
    }

    override fun isAsyncPay() = true
}
