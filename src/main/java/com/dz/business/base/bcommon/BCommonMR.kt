/*
 * Declares the route table for shared dialogs and the add-widget action. Each annotated method
 * maps a route key to a typed intent that callers fill in and then start. The companion builds one
 * router from `Router` and hands out that same instance.
 */
package com.dz.business.base.bcommon

import com.dz.foundation.router.Route
import com.dz.business.base.bcommon.intent.AddWidgetIntent
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.bcommon.intent.PolicyTipsDialogIntent
import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.business.base.bcommon.intent.WidgetPermissionDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

interface BCommonMR : IModuleRouter {

    @Route(POLICY_TIPS)
    fun policyTips(): PolicyTipsDialogIntent

    @Route(WIDGET_PERMISSION)
    fun widgetPermission(): WidgetPermissionDialogIntent

    @Route(SHARE_DIALOG)
    fun shareDialog(): ShareIntent

    /**
     * These three routes all return `OperationIntent`, so the method called, not the intent type,
     * decides which dialog opens.
     */
    @Route(GOTO_LOGIN_DIALOG)
    fun gotoLoginDialog(): OperationIntent

    @Route(OPERATION_DIALOG)
    fun operationDialog(): OperationIntent

    @Route(READ_EXIT_BOOK_REC)
    fun operationReadExitBookRecDialog(): OperationIntent

    @Route(ADD_WIDGET)
    fun addWidget(): AddWidgetIntent

    companion object {
        const val POLICY_TIPS = "policy_tips_dialog"
        const val WIDGET_PERMISSION = "widget_permission"
        const val SHARE_DIALOG = "share_dialog"
        const val GOTO_LOGIN_DIALOG = "goto_login_dialog"
        const val OPERATION_DIALOG = "operation_dialog"//通用弹窗
        const val READ_EXIT_BOOK_REC = "read_exit_book_rec"//退出阅读页推荐书籍弹窗
        const val ADD_WIDGET = "add_widget"

        /**
         * Built once, when the companion is first used. After that, `router` and `get()` return
         * this same proxy.
         */
        val router: BCommonMR = Router.getInstance().newModuleRouter(BCommonMR::class.java) as BCommonMR

        fun get(): BCommonMR = router
    }
}
