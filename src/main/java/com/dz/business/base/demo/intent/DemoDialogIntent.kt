package com.dz.business.base.demo.intent

import com.dz.platform.common.router.DialogRouteIntent

class DemoDialogIntent : DialogRouteIntent() {
    var title: String? = null
    /**
     * Defaults to 1 until it is set.
     */
    override var mode = 1
}
