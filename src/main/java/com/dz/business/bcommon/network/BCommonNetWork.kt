/*
 * Declares a request API in which every method carries a MethodDescription code; RequestManager
 * builds one implementation, which is shared through instance and get().
 */
package com.dz.business.bcommon.network

import app.annotation.MethodDescription
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager
import config.ConfigInfoRequest
import config.Opera1030Request
import config.ShareResultRequest

interface BCommonNetWork : ApiService {
    companion object {
        /**
         * Built on first access and reused afterwards; get() returns the same object.
         */
        val instance: BCommonNetWork by lazy {
            RequestManager.createApi(BCommonNetWork::class.java)
        }

        fun get(): BCommonNetWork = instance
    }

    @MethodDescription("1525")
    fun getUserInfo(): ShareResultRequest

    @MethodDescription("1020")
    fun getConfig(): ConfigInfoRequest

    /*
    * 运营位接口
    * */
    @MethodDescription("1030")
    fun getOrderInfo(): Opera1030Request

}
