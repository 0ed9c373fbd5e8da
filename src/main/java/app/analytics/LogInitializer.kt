/*
 * Runs TaskDispatcher on a new thread on the first init call; once the initialized flag is true,
 * later calls do nothing.
 */
package app.analytics

import com.dz.foundation.base.utils.Logger2
import task.queue.TaskDispatcher
import task.queue.TaskQueueHolder

object LogInitializer {
    @JvmField
    val helper = TaskQueueHolder()

    @JvmField
    var initialized = false

    fun init() {
        if (!initialized) {
            Logger2.d("DzLog", "dzLog初始化")
            Thread(TaskDispatcher()).start()
            initialized = true
        }
    }
}
