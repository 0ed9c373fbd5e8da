/*
 * Wraps a coroutine scope so that a caller can cancel the whole task.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class TaskHandle(val scope: CoroutineScope) {
    fun cancel() {
        scope.cancel()
    }
}
