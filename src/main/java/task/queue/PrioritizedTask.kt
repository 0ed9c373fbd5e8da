/*
 * Runnable wrapping block, ordered so that lower priority values come first; compareTo never
 * returns zero.
 */
package task.queue

class PrioritizedTask(private val priority: Int, val block: () -> Unit) :
    Comparable<PrioritizedTask>, Runnable {

    // 数值越小越靠前
    override fun compareTo(other: PrioritizedTask) = if (priority >= other.priority) 1 else -1

    override fun run() {
        block()
    }
}
