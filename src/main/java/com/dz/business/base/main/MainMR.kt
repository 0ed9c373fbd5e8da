/*
 * Declares the main module's router. Each method ties a route key from the companion constants to
 * the intent type it returns. The interface is handed to Router's newModuleRouter to get the
 * object callers use. get and getInstance both return that same stored instance.
 */
package com.dz.business.base.main

import com.dz.foundation.router.Route
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.main.intent.OCPCBookIntent
import com.dz.business.base.main.intent.PrivacyPolicyUpdateIntent
import com.dz.business.base.main.intent.ShortcutIntent
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

/**
 * Router for main-module pages and dialogs. Get it from get() or getInstance().
 */
interface MainMR : IModuleRouter {

    @Route(MAIN)
    fun main(): MainIntent

    @Route(UPDATE_APP_DIALOG)
    fun updateAppDialog(): UpdateAppDialogIntent

    /**
     * Shares UpdateAppDialogIntent with updateAppDialog, and only the route key differs.
     */
    @Route(UPDATE_APP_NO_WIFI_DIALOG)
    fun updateAppNoWifiDialog(): UpdateAppDialogIntent

    @Route(PRIVACY_POLICY_UPDATE)
    fun privacyPolicyUpdate(): PrivacyPolicyUpdateIntent

    @Route(OCPC_BOOK_DIALOG)
    fun ocpcBookDialog(): OCPCBookIntent

    @Route(GET_SHORTCUT_DATA)
    fun getShortcutData(): ShortcutIntent

    companion object {
        const val MAIN = "main"
        const val UPDATE_APP_DIALOG = "update_app_dialog"
        const val UPDATE_APP_NO_WIFI_DIALOG = "update_app_no_wifi_dialog"
        const val PRIVACY_POLICY_UPDATE = "privacy_policy_update"
        const val OCPC_BOOK_DIALOG = "ocpc_book_dialog"
        const val  GET_SHORTCUT_DATA="get_shortcut_data"

        /**
         * Built eagerly when the companion initializes. Reading the const keys does not trigger
         * it, because const values are inlined at compile time.
         */
        private val router: MainMR = Router.getInstance().newModuleRouter(MainMR::class.java)

        fun getInstance(): MainMR {
            return router
        }

        fun get(): MainMR = router
    }
}
