/*
 * Route intent for dialogs that turns off enter and exit animations by returning 0. It also
 * carries a mode, the owning page id, and show and dismiss callbacks.
 */
package com.dz.platform.common.router

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.dialog.PDialogComponent

open class DialogRouteIntent : RouteIntent() {

    open var mode: Int = 0

    /**
     * dialog关联的activityPage的ID
     */
    open var activityPageId: String? = null

    var showCallbackBlock: ((PDialogComponent<*>) -> Unit)? = null

    var dismissCallbackBlock: (() -> Unit)? = null

    override fun getEnterAnim(): Int? {
        return 0
    }

    override fun getExitAnim(): Int? {
        return 0
    }
}
