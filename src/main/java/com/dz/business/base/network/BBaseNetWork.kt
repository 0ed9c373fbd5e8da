/*
 * Declares a network API whose one shared implementation comes from RequestManager.createApi and
 * is built on first access to instance or get(). Each method returns a request object and carries
 * a numeric MethodDescription tag.
 */
package com.dz.business.base.network

import app.annotation.MethodDescription
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager
import request.ConfigRequest
import request.ReaderLoader
import request.UserRequest

interface BBaseNetWork : ApiService {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * API object.
         */
        private val lazyInstance = lazy {
            RequestManager.createApi(BBaseNetWork::class.java)
        }
        val instance: BBaseNetWork
            get() = lazyInstance.value

        fun get(): BBaseNetWork {
            return instance
        }
    }

    /**
     * 1526 获取重构的配置
     */
    @MethodDescription("1526")
    fun configRequest(): ConfigRequest

    @MethodDescription("1023")
    fun userRequest(): UserRequest

    /**
     * 获取阅读配置
     */
    @MethodDescription("1600")
    fun readerLoader(): ReaderLoader
}
