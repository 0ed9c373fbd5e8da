/*
 * Declares the service the hybrid web layer calls native code through: it opens pages, syncs user
 * info and reports login state.
 */
package com.dz.business.base.api

import com.dz.business.base.data.bean.UserInfo
import app.marker2.BaseService
import registry.ModuleRegistry

/**
 * Hybird 与 Native 之间通信 Service
 */
interface BridgeMS : BaseService {

    /**
     * 跳转页面
     */
    fun openWebPage(url: String)

    /**
     * 同步用户信息
     */
    fun syncUserInfo(userInfo: UserInfo)

    fun isLoggedIn(): Boolean

    companion object {
        /**
         * Looked up lazily; default may be null.
         */
        val instance by lazy { ModuleRegistry.getModule(BridgeMS::class.java) }
        val default: BridgeMS? get() = instance
    }
}
