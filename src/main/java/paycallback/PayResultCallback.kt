/*
 * A payment channel reports each payment's outcome to its caller through onResult.
 */
package paycallback

import com.dz.platform.pay.base.data.PayResult

/**
 * 支付渠道的结果回调
 */
interface PayResultCallback {
    fun onResult(result: PayResult)
}
