/*
 * Hands each Record to one shared LogReporter for queued reporting.
 */
package com.dz.foundation.apm.base

import com.dz.foundation.apm.base.http.model.request.Record

object ApmLogger {

    private val reporter = LogReporter()

    fun report(record: Record<*>) {
        reporter.report(record)
    }
}
