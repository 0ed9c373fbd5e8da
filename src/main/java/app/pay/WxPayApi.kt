/*
 * Declares a WeChat Pay response channel, built through ChannelRegistry.
 */
package app.pay

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate
import com.dz.platform.pay.paycore.bean.WxPayOnRespBean

interface WxPayApi: ConsentGate {
    fun requestWxPay(): ChannelEvents<WxPayOnRespBean>

    companion object {
        // Calls ChannelRegistry.create on every invocation instead of keeping the result in a
        // field.
        fun getApi(): WxPayApi {
            return ChannelRegistry.create(WxPayApi::class.java)
        }
    }
}
