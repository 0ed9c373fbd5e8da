/*
 * Declares the PayCore module router. Its companion builds one PayCoreMR through
 * Router.newModuleRouter when the class loads, and get() returns that same instance on every call.
 */
package com.dz.platform.pay.paycore.intent

import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.Route

/**
 * 类的作用：抽象模块路由对象
 */

interface PayCoreMR : IModuleRouter {

    /**
     * PayCore页面的路由
     */
    @Route(PAYCORE)
    fun payCore(): PayCoreIntent

    companion object {
        const val PAYCORE = "paycore"

        /**
         * The cast throws ClassCastException if the returned object does not implement PayCoreMR.
         */
        private val router: PayCoreMR =
            Router.getInstance().newModuleRouter(PayCoreMR::class.java) as PayCoreMR

        fun get(): PayCoreMR {
            return router
        }
    }
}
