/*
 * Declares the welfare module's routes, where each method is tied by its @Route key to an intent
 * type. The companion builds one router proxy on the first call to get or getInstance.
 */
package com.dz.business.base.welfare

import com.dz.foundation.router.Route
import com.dz.business.base.welfare.intent.GuideShareIntent
import com.dz.business.base.welfare.intent.ShareFailIntent
import com.dz.business.base.welfare.intent.ShareSuccessIntent
import com.dz.business.base.welfare.intent.WelfareDialogIntent
import com.dz.business.base.welfare.intent.WelfareIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

interface WelfareMR : IModuleRouter {

    @Route(WELFARE)
    fun welfare(): WelfareIntent

    @Route(SHARE_SUCCESS)
    fun shareSuccess(): ShareSuccessIntent

    @Route(SHARE_FAIL)
    fun shareFail(): ShareFailIntent

    /**
     * Four routes return WelfareDialogIntent, so the route key rather than the intent class tells
     * these dialogs apart.
     */
    @Route(ADD_OPEN_PUSH)
    fun openPush(): WelfareDialogIntent

    @Route(ADD_SHELF)
    fun addShelf(): WelfareDialogIntent

    @Route(SHOW_ADD_WIDGET)
    fun showWidgetDialog(): WelfareDialogIntent

    @Route(RECEIVE_SUCCESS)
    fun receiveSuccess(): WelfareDialogIntent

    @Route(GUIDE_SHARE)
    fun guideShare(): GuideShareIntent

    companion object {
        fun getInstance(): WelfareMR = get()

        fun get(): WelfareMR = instanceLazy.value

        const val WELFARE = "welfare"

        const val SHARE_SUCCESS = "share_success"
        const val SHARE_FAIL = "share_fail"

        const val ADD_SHELF = "welfare_add_shelf"

        const val SHOW_ADD_WIDGET = "welfare_add_widget"
        const val GUIDE_SHARE = "guide_share"
        const val RECEIVE_SUCCESS = "welfare_receive_success"
        const val ADD_OPEN_PUSH = "welfare_open_push"

        /**
         * The cast relies on newModuleRouter returning an object that implements WelfareMR. With
         * lazy's default synchronized mode, the proxy is created once even if several threads call
         * get together.
         */
        private val instanceLazy: Lazy<WelfareMR> = lazy {
            Router.getInstance().newModuleRouter(WelfareMR::class.java) as WelfareMR
        }
    }
}
