/*
 * Declares the shelf API. Each method is tagged with a @MethodDescription code and returns a
 * request builder, and the companion caches a proxy made by RequestManager.createApi.
 */
package com.dz.business.shelf.network

import app.annotation.MethodDescription
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager

interface ShelfService : ApiService {
    companion object {
        /**
         * Each call builds a new proxy, so use instance to share the lazily cached one.
         */
        fun create(): ShelfService {
            return RequestManager.createApi(ShelfService::class.java)
        }

        private val lazyInstance: Lazy<ShelfService> = lazy { create() }

        /**
         * The one API proxy, built on first use; callers reach it as a property or a call.
         */
        val instance: ShelfService
            get() = lazyInstance.value

        /**
         * Returns the same cached proxy as the instance property.
         */
        fun instance(): ShelfService = lazyInstance.value
    }

    /**
     * Code 1101 returns ShelfRequest1101, whose setParams adds the upload lists.
     */
    @MethodDescription("1101")
    fun fetchShelf(): ShelfRequest1101

    @MethodDescription("1102")
    fun getShelfInfo(): ShelfAddBooksRequest

    // 1107 我的阅读记录
    @MethodDescription("1107")
    fun readRecord(): ReadRecordRequest

    // 1115 删除的阅读记录
    @MethodDescription("1115")
    fun deleteReadRecord(): ReadRecordDeleteRequest

    // 1129 设置收藏
    @MethodDescription("1129")
    fun postCollections(): CollectionRequest

    // 1130 获取收藏列表
    @MethodDescription("1130")
    fun getCollectionList(): ShelfPageRequest
}
