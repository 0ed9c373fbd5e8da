/*
 * Declares the web module's network API; the companion builds a single instance lazily through
 * RequestManager.createApi, and get returns it.
 */
package com.dz.business.web.network

import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager
import network.response.RawResponseRequest

interface WebNetWork : ApiService {

    fun getClient(): RawResponseRequest

    companion object {
        val instance: WebNetWork by lazy {
            RequestManager.createApi(WebNetWork::class.java)
        }

        fun get(): WebNetWork {
            return instance
        }
    }
}
