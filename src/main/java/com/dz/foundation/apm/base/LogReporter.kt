/*
 * Turns each Record into a LogEntry, stamped with the current sequence counter and the record's
 * type. It calls startWorkers on its Worker before enqueueing the entry.
 */
package com.dz.foundation.apm.base

import com.dz.foundation.apm.base.http.model.request.Record

internal class LogReporter {
    private val worker: Worker = Worker(LogThread())

    fun report(record: Record<*>) {
        val counter = LogEntry.getSequenceCounter()
        worker.startWorkers()
        val logEntry = LogEntry(counter, record, record.type)
        worker.enqueue(logEntry)
    }

    companion object {

    }
}
