/*
 * Uploads monitoring log entries in the background. enqueue puts entries on a capped priority
 * queue, and startWorkers posts three WorkRunnable loops to the LogThread. Each loop takes one
 * entry at a time and sends it with LogUploadRequest. A failed upload raises the entry's priority,
 * and delayTask puts it back after five seconds. All workers and enqueue share the queue, and
 * PriorityBlockingQueue provides the locking.
 */
package com.dz.foundation.apm.base

import com.dz.foundation.apm.base.http.onError
import com.dz.foundation.apm.base.http.onSuccess
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import java.util.concurrent.PriorityBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.apm.request.LogUploadRequest
import app.util.EnvironmentConfig

internal class Worker(private val logPostThread: LogThread) {

    private val logQueue = PriorityBlockingQueue<LogEntry>()
    private val workers = Array(3) {
        WorkRunnable("work:$it")
    }

    private val maxQueueSize = 50

    fun enqueue(log: LogEntry) {
        // The queue orders entries by LogEntry's comparison, so the one dropped past maxQueueSize
        // is the lowest ordered, not necessarily the oldest; the 51st put leaves 50.
        logQueue.put(log)
        // Once over the limit, the head of the queue is dropped
        if (logQueue.size > maxQueueSize) {
            logQueue.take()
        }
    }

    fun delayTask(delayMills: Long, block: () -> Unit) {
        // Each call gets its own MainScope, cancelled after block runs on the main thread, so no
        // scope outlives its task.
        val mainScope = MainScope()
        mainScope.launch(Dispatchers.Main) {
            delay(delayMills)
            block()
            mainScope.cancel()
        }
    }

    fun startWorkers() {
        for (worker in workers) {
            if (worker.started) {
                continue
            }
            // The check is repeated inside the lock so two callers cannot post one worker twice;
            // return@synchronized skips only this worker, and the loop goes on.
            synchronized(this) {
                if (worker.started) {
                    return@synchronized
                }
                logPostThread.post(worker)
                worker.started = true
            }
        }
    }

    @NBSInstrumented
    inner class WorkRunnable(val workTag: String) : Runnable {

        @Volatile
        var started = false

        @Transient
        @JvmField
        var nbsHandler = NBSRunnableInspect()

        private fun doUpload(log: LogEntry) {
            LogUploadRequest().withRecords(arrayListOf(log.record))
                .onSuccess {
                    EnvironmentConfig.log("Monitor", "post log success:(${workTag})${log.record}")
                }
                .onError { error ->
                    log.priority++
                    EnvironmentConfig.log("Monitor", "post log failure:(${workTag})[${log.priority}]${log.record}")
                    // Failed logs are queued again after a delay, a limited number of times
                    if (log.priority <= 3) {
                        // For example, priority 2 fails and becomes 3, and the entry returns after
                        // 5000 ms; if it fails again it becomes 4 and is dropped.
                        delayTask(5000) {
                            EnvironmentConfig.log("Monitor", "post log failure:延迟5s再入队列${log.record}")
                            enqueue(log)
                        }
                    }
                }
                .request()
        }

        override fun run() {
            NBSRunnableInstrumentation.preRunMethod(this)
            while (true) {
                try {
                    // take blocks until an entry is available, so an idle worker waits instead of
                    // spinning.
                    val log = logQueue.take() ?: break
                    doUpload(log)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    // Clearing started lets a later startWorkers call post this runnable again.
                    synchronized(this) {
                        started = false
                    }
                    break
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this)
        }
    }


    companion object {
    }
}
