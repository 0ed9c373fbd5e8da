/*
 * Dialog route intent that carries a confirm callback: the caller registers it with onSure, and
 * the dialog side later calls doSureBack with its noPrompt flag.
 */
package com.dz.business.base.shelf.intent

import com.dz.platform.common.router.DialogRouteIntent

class ShelfDeleteIntent : DialogRouteIntent() {
    private var sureBlock: ((Boolean) -> Unit)? = null

    /**
     * 确定回调
     * @param block Function1<Boolean, Unit>
     */
    fun onSure(block: (Boolean) -> Unit): ShelfDeleteIntent {
        this.sureBlock = block
        return this
    }

    /**
     * Does nothing if onSure was never called.
     */
    fun doSureBack(noPrompt: Boolean) {
        sureBlock?.invoke(noPrompt)
    }
}
