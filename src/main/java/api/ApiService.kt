/*
 * Declares four calls that each return a ChannelEvents stream; callers get an implementation
 * through getService.
 */
package api

import app.channel.ChannelEvents
import app.channel.ChannelRegistry
import app.channel.ConsentGate
import java.util.Objects

/**
 * 接口
 *
 */
interface ApiService : ConsentGate {
    fun getName(): ChannelEvents<String>

    fun getNameWithId(): ChannelEvents<Pair<String, Int>>

    fun getTitle(): ChannelEvents<String>

    fun getStatus(): ChannelEvents<Objects>

    companion object {
        // ChannelRegistry.create builds the instance from this interface's class, and the result
        // is cast back to ApiService.
        fun getService(): ApiService = ChannelRegistry.create(ApiService::class.java) as ApiService
    }
}
