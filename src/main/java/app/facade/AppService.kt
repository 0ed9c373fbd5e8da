package app.facade

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate

/**
 * App 服务接口
 * 其他模块通过 AppService.service 获取实例
 */
interface AppService : ConsentGate {

    val status: ChannelEvents<*>

    /**
     * Emits Boolean values; status has no fixed payload type.
     */
    val loginState: ChannelEvents<Boolean>

    /** 伴生单例 Holder，类加载时通过 ChannelRegistry 创建实例 */
    companion object AppServiceHolder {
        // Created once when the holder class loads, so every caller shares this single instance.
        val service: AppService = ChannelRegistry.create(AppService::class.java)
    }
}
