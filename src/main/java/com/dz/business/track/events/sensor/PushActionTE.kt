/*
 * Builds a push action event; each setter takes a non-null String, records it under a fixed key
 * via putParam and returns the event for chaining.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class PushActionTE : TrackEventData() {

    fun pushContent(pushContent: String): PushActionTE = putParam("push_content", pushContent)

    fun pushType(pushType: String): PushActionTE = putParam("push_type", pushType)

    fun jobId(jobId: String): PushActionTE = putParam("job_id", jobId)

    fun pushTitle(pushTitle: String): PushActionTE = putParam("push_title", pushTitle)

    fun action(action: String): PushActionTE = putParam("action", action)

    companion object
}
