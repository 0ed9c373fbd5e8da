/*
 * Declares the base module's route names for an alert dialog, a common alert dialog and push
 * settings, and the router that turns each into its intent type; BBaseModule binds these routes
 * when it starts.
 */
package com.dz.business.base

import com.dz.foundation.router.Route
import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.intent.CommonAlertDialogIntent
import com.dz.business.base.intent.PushSettingIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

interface BBaseMR : IModuleRouter {

    companion object {
        const val ALERT_DIALOG = "alert_dialog"
        const val COMMON_ALERT_DIALOG = "common_alert_dialog"
        const val COMMON_PUSH_SETTING = "push_setting"

        /**
         * Router is asked for the implementation once, on first access; router returns this same
         * object.
         */
        val instance: BBaseMR by lazy {
            Router.getInstance().newModuleRouter(BBaseMR::class.java)
        }

        val router: BBaseMR
            get() = instance
    }


    @Route(ALERT_DIALOG)
    fun alertDialog(): AlertDialogIntent

    @Route(COMMON_ALERT_DIALOG)
    fun commonAlertDialog(): CommonAlertDialogIntent

    @Route(COMMON_PUSH_SETTING)
    fun pushSetting(): PushSettingIntent

}
