/*
 * Wraps the key-value map returned by the Alipay SDK's payV2. It copies the status, result and
 * memo entries into fields and turns the status into a user-facing message.
 */
package com.dz.platform.pay.alipay

import android.text.TextUtils
import java.io.Serializable

class ALIPayResult(rawResult: Map<String, String>?) : Serializable {

    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null
    var rawResult: Map<String, String>? = null

    init {
        if (rawResult != null) {
            this.rawResult = rawResult
            // Keys other than these three are ignored. A null map leaves every field null.
            rawResult.keys.forEach {
                when {
                    TextUtils.equals(it, "resultStatus") -> resultStatus = rawResult[it]

                    TextUtils.equals(it, "result") -> result = rawResult[it]

                    TextUtils.equals(it, "memo") -> memo = rawResult[it]
                }
            }
        }
    }

    fun getResultMsg(): String {
        // A null or unrecognised status falls through to the generic failure text.
        return when (resultStatus) {
            "9000", "8000" -> "订单支付成功"

            "6001" -> "取消支付"

            "6002" -> "网络连接失败,请检查您的网络"

            else -> "订单支付失败"
        }
    }
}
