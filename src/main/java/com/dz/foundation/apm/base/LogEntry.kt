/*
 * Pairs a Record with a sequence number and its type string. compareTo orders entries by that
 * number alone, so an entry with a lower number sorts first.
 */
package com.dz.foundation.apm.base

import com.dz.foundation.apm.base.http.model.request.Record

class LogEntry(
    private val sequenceNumber: Int,
    private val _record: Record<*>,
    val type: String
) : Comparable<LogEntry> {
    var priority = 0

    companion object {
        private var sequenceCounter = 0

        private var minPriority = -1

        private var maxPriority = 1

        fun getSequenceCounter(): Int {
            return sequenceCounter
        }
    }

    val record: Record<*>
        get() = _record

    /**
     * Gives the difference of the two numbers. For example, 3 compared with 5 gives -2, so entry 3
     * sorts ahead of entry 5.
     */
    override fun compareTo(other: LogEntry): Int {
        return sequenceNumber - other.sequenceNumber
    }
}
