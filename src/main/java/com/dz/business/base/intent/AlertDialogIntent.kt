/*
 * Alert dialog intent holding display texts plus optional sure and cancel blocks. The blocks are
 * registered by chained onSure and onCancel calls and run by doSureBack and doCancel with the
 * given dialog component.
 */
package com.dz.business.base.intent

import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

class AlertDialogIntent : DialogRouteIntent() {
    var title: String? = null
    var content: String? = null
    var sureText: String? = null
    var cancelText: String? = null

    private var sureBlock: ((BaseDialogComp<*, *>) -> Unit)? = null
    private var cancelBlock: ((BaseDialogComp<*, *>) -> Unit)? = null

    fun onSure(block: (BaseDialogComp<*, *>) -> Unit): AlertDialogIntent {
        sureBlock = block
        return this
    }

    fun onCancel(block: (BaseDialogComp<*, *>) -> Unit): AlertDialogIntent {
        cancelBlock = block
        return this
    }

    /**
     * Does nothing if onSure was never called, and a second onSure call replaces the earlier
     * block.
     */
    fun doSureBack(dialogComp: BaseDialogComp<*, *>) {
        sureBlock?.invoke(dialogComp)
    }

    fun doCancel(dialogComp: BaseDialogComp<*, *>) {
        cancelBlock?.invoke(dialogComp)
    }
}
