/*
 * Alert intent with a single sure block, set through chained onSure and run by doSureBack;
 * cancelable starts true.
 */
package com.dz.business.base.intent

import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

class CommonAlertDialogIntent : DialogRouteIntent() {
    var title: String? = null
    var sureText: String? = null
    var cancelText: String? = null
    var cancelable: Boolean = true

    private var sureBlock: ((BaseDialogComp<*, *>) -> Unit)? = null

    fun onSure(block: (BaseDialogComp<*, *>) -> Unit): CommonAlertDialogIntent {
        sureBlock = block
        return this
    }

    /**
     * Runs the last block passed to onSure, or does nothing if none was passed.
     */
    fun doSureBack(dialogComp: BaseDialogComp<*, *>) {
        sureBlock?.invoke(dialogComp)
    }
}
