/*
 * Moves tasks from TaskQueue into a one-thread pool until stop is called, then shuts the pool
 * down. The pool's PriorityBlockingQueue keeps waiting tasks in priority order.
 */
package task.queue

import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 优先级队列，priority 数值小的会先执行
 */
class TaskDispatcher : Runnable {

    private lateinit var mPool: ExecutorService
    private var isStopped: Boolean = false

    init {
        try {
            mPool = ThreadPoolExecutor(
                POOL_SIZE, POOL_SIZE, 0, TimeUnit.MILLISECONDS,
                PriorityBlockingQueue()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val POOL_SIZE = 1
    }

    override fun run() {
        try {
            // The flag is checked only between takes, so a loop blocked in takeNext still waits
            // for and submits one more task before it exits.
            while (!isStopped) {
                val f = TaskQueue.takeNext();
                mPool.execute(f)
            }
            mPool.shutdown()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    fun stop() {
        isStopped = true
    }
}
