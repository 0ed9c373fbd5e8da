/*
 * Declares the recharge module's contract: starting a payment that reports to a callback, building
 * recharge and pay views, and exposing the pay channel and product id.
 */
package app.facade

import android.content.Context
import app.marker2.BaseService
import app.callback.RechargePayCallback
import registry.ModuleRegistry
import com.dz.business.base.recharge.component.RechargePageApi
import com.dz.business.base.recharge.data.RechargePayInfo

interface RechargeService : BaseService {
    fun pay(context: Context, info: RechargePayInfo, callback: RechargePayCallback)

    val payChannel: String

    fun createRechargeView(context: Context): RechargePageApi

    val productId: String

    fun createPayView(context: Context): RechargePageApi

    companion object RechargeServiceHolder {
        /**
         * Resolved once when the companion is initialized, by asking ModuleRegistry for an
         * implementation and casting it; every caller shares this one instance.
         */
        val service: RechargeService =
            ModuleRegistry.instance.create(RechargeService::class.java) as RechargeService
    }
}
