package com.dz.business.base.demo.intent

import com.dz.platform.common.router.DialogRouteIntent

class DemoDialogIntent : DialogRouteIntent() {
    var title: String? = null
    /**
     * Defaults to 1 until setMode changes it.
     */
    private var mode = 1
    override fun getMode() = mode
    override fun setMode(mode: Int) {
        this.mode = mode
    }
}
