/*
 * Declares the shared channel for CallbackResult events. Its single instance is built lazily
 * through ChannelRegistry.create on first access through get() or instance.
 */
package com.dz.platform.common.router

import app.channel.ConsentGate
import app.channel.ChannelEvents
import app.channel.ChannelRegistry

/**
 * 为了实现通用的回调功能，将回调信息做成一个事件,
 * 通过不同的识别Id直接派发事件，回调观察者按lifecycleTag注册
 * */
interface RouteCallbackEvent : ConsentGate {
    fun getCallbackEvent(): ChannelEvents<CallbackResult>

    companion object {
        fun get(): RouteCallbackEvent {
            return instance
        }

        val instance: RouteCallbackEvent by lazy {
            ChannelRegistry.create(RouteCallbackEvent::class.java)
        }
    }
}
