/*
 * Route keys and typed route methods for teenager mode. The router builds the implementation from
 * this interface, and each method's return type is the intent type a caller gets for that route.
 */
package com.dz.business.base.teenager

import com.dz.business.base.teenager.intent.TeenagerIntent
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Route
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.platform.common.router.DialogRouteIntent

/**
 * Router for teenager-mode pages and dialogs (bound by TeenagerModule). Get it from get().
 */
interface TeenagerMR : IModuleRouter {

    companion object {
        const val ENTER_TEENAGER = "enter_teenager"
        const val TEENAGER_SET_PASSWORD = "teenager_set_password"
        const val TEENAGER_MODE = "teenager_mode"
        const val TEENAGER_MODE_DIALOG = "teenager_mode_dialog"
        const val TRANSFINITE_DIALOG = "teenager_transfinite_dialog"
        const val OVERTIME_DIALOG = "teenager_overtime_dialog"

        /**
         * Built once, on the first get, through Kotlin's default synchronized lazy, so every
         * caller shares one router instance.
         */
        private val router: TeenagerMR by lazy {
            Router.getInstance().newModuleRouter(TeenagerMR::class.java)
        }

        fun get(): TeenagerMR = router
    }

    /**
     * 开启青少年模式的说明页
     */
    @Route(ENTER_TEENAGER)
    fun enterTeenager(): RouteIntent

    /**
     * 设置、确认、校验密码或关闭青少年模式，由 type 区分
     */
    @Route(TEENAGER_SET_PASSWORD)
    fun teenagerSetPassword(): TeenagerPasswordIntent

    /**
     * 青少年模式首页
     */
    @Route(TEENAGER_MODE)
    fun teenagerMode(): TeenagerIntent

    /**
     * 首页弹出的青少年模式提示
     */
    @Route(TEENAGER_MODE_DIALOG)
    fun teenagerModeDialog(): DialogRouteIntent

    /**
     * Both limit dialogs return a plain DialogRouteIntent, so callers have only that class's own
     * fields to set.
     */
    @Route(TRANSFINITE_DIALOG)
    fun transfiniteDialog(): DialogRouteIntent

    @Route(OVERTIME_DIALOG)
    fun overtimeDialog(): DialogRouteIntent
}
