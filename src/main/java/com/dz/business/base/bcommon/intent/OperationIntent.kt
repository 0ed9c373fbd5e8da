/*
 * Dialog route intent carrying an operation bean, source node, host layout and two optional
 * callbacks.
 */
package com.dz.business.base.bcommon.intent

import android.widget.FrameLayout
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.DialogRouteIntent

/**
 * Operation Dialog 路由Intent
 */
open class OperationIntent : DialogRouteIntent() {
    var operationBean: BaseOperationBean? = null
    var sourceNode: SourceNode? = null
    var rootFrameLayout: FrameLayout? = null
    var close: (() -> Unit)? = null
    var jump: (() -> Unit)? = null

    /**
     * Does nothing if no close callback is set, and onJump behaves the same way for jump.
     */
    fun onClose() {
        close?.invoke()
    }

    fun onJump() {
        jump?.invoke()
    }
}
