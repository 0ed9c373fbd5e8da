/*
 * Declares the store network calls. Each method carries a MethodDescription id and returns a
 * request object, and callers reach one shared implementation through get() or getInstance().
 */
package com.dz.business.store.network

import app.annotation.MethodDescription
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager
import store.request.StoreModuleRequest
import store.request.StoreRequest
import store.request.Store1126Request
import store.request.UpReportTaskRequest

interface StoreNetWork : ApiService {
    companion object {

        /**
         * Built by RequestManager.createApi on first access; the default lazy mode synchronizes,
         * so concurrent first callers share one instance.
         */
        private val lazyInstance: Lazy<StoreNetWork> =
            lazy { RequestManager.createApi(StoreNetWork::class.java) }

        fun get(): StoreNetWork = getInstance()

        fun getInstance(): StoreNetWork = lazyInstance.value
    }

    @MethodDescription("1126")
    fun getStoreHomeData(): Store1126Request

    @MethodDescription("1119")
    fun getStoreColumnList(): StoreModuleRequest

    @MethodDescription("1103")
    fun getStoreRecommendList(): StoreRequest

    @MethodDescription("1502")
    fun getStoreRankList(): UpReportTaskRequest

}
