/*
 * HandlerThread whose no-argument constructor starts the thread and binds a Handler to its looper.
 * post then runs runnables on that thread.
 */
package com.dz.foundation.apm.base

import android.os.Handler
import android.os.HandlerThread

internal class LogThread(s: String) : HandlerThread(s) {

    var handler: Handler? = null

    constructor() : this("logPostThread") {
        start()
        handler = Handler(looper)
    }

    /**
     * Drops the runnable when handler is null, which is the case with the name-only constructor.
     */
    fun post(runnable: Runnable) {
        if (null != handler) {
            handler!!.post(runnable)
        }
    }
}
