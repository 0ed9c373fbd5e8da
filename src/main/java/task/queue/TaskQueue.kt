/*
 * Shared priority queue; takeNext blocks until a task exists and returns null if take throws.
 */
package task.queue

import java.util.concurrent.PriorityBlockingQueue

object TaskQueue {

    val tasks = PriorityBlockingQueue<PrioritizedTask>()

    fun takeNext() = try {
        tasks.take()
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        null
    }
}
