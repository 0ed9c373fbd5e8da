/*
 * Declares the demo module's router. Each abstract method binds one route key from the companion
 * constants to the intent type its call returns. Router's newModuleRouter turns the interface into
 * the object callers use. Callers reach that object through getInstance or getRouter, which share
 * one lazily built instance. web and demo both return DemoIntent, and testRequest returns a
 * DialogRouteIntent.
 */
package com.dz.business.base.demo

import com.dz.foundation.router.Route
import com.dz.business.base.demo.intent.DemoDialogIntent
import com.dz.business.base.demo.intent.DemoIntent
import com.dz.business.base.demo.intent.DisplayInfoDialogIntent
import com.dz.business.base.demo.intent.EventIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.platform.common.router.DialogRouteIntent

interface DemoMR : IModuleRouter {
    companion object {
        const val DEMO = "demo"
        const val DEMO_KVDATA = "demo_kvData"
        const val DEMO_DIALOG = "demo_dialog"
        const val DEMO_DISPLAY_DIALOG = "demo_display_dialog"
        const val DEMO_WEB = "demo_web"
        const val DEMO_LIST = "demo_list"
        const val DEMO_NETWORK = "demo_network"
        const val DEMO_REFRESH = "demo_refresh"
        const val DEMO_PAGE_COMP = "demo_page_comp"
        const val DEMO_EVENT = "demo_event"
        const val ACTION_LIST = "action_list"
        const val DEMO_TEST_REQUEST = "demo_test_request"
        const val DEMO_DB = "demo_db"

        /**
         * Built with lazy, so newModuleRouter runs on the first getInstance or getRouter call
         * rather than when the companion loads. The default lazy mode is synchronized, so
         * concurrent first calls still get one instance.
         */
        private val router = lazy {
            Router.getInstance().newModuleRouter(DemoMR::class.java)
        }

        /**
         * Gives the same result as getRouter, since both read router.value.
         */
        fun getInstance(): DemoMR {
            return getRouter()
        }

        fun getRouter(): DemoMR {
            return router.value
        }
    }

    @Route(DEMO)
    fun demo(): DemoIntent

    @Route(DEMO_KVDATA)
    fun kvData(): RouteIntent

    @Route(DEMO_EVENT)
    fun event(): EventIntent

    @Route(DEMO_DIALOG)
    fun dialog(): DemoDialogIntent

    @Route(DEMO_DISPLAY_DIALOG)
    fun displayInfoDialog(): DisplayInfoDialogIntent

    @Route(DEMO_WEB)
    fun web(): DemoIntent

    @Route(DEMO_LIST)
    fun list(): RouteIntent

    @Route(DEMO_NETWORK)
    fun network(): RouteIntent

    @Route(DEMO_REFRESH)
    fun refresh(): RouteIntent

    @Route(DEMO_PAGE_COMP)
    fun page(): RouteIntent

    @Route(ACTION_LIST)
    fun actionList(): RouteIntent

    @Route(DEMO_TEST_REQUEST)
    fun testRequest(): DialogRouteIntent

    @Route(DEMO_DB)
    fun db(): RouteIntent
}
