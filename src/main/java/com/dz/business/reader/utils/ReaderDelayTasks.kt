package com.dz.business.reader.utils

import com.dz.foundation.base.manager.task.TaskHandle

/** Delayed work of the reader page for the book on screen; a new book drops what is still waiting. */
object ReaderDelayTasks {
    private val pending = mutableListOf<TaskHandle>()

    fun add(task: TaskHandle) {
        pending += task
    }

    fun clear() {
        pending.forEach { it.cancel() }
        pending.clear()
    }
}
