/*
 * Dialog intent carrying an OcpcBookInfo and a jump callback, which onJump runs only when it is
 * set.
 */
package com.dz.business.base.main.intent

import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.platform.common.router.DialogRouteIntent

class OCPCBookIntent : DialogRouteIntent() {
    var bookInfo: OcpcBookInfo? = null

    var jump: (() -> Unit)? = null

    fun onJump() {
        jump?.invoke()
    }
}
