/*
 * Builds a launch result event; each of its four setters accepts a nullable String and records it
 * under a fixed key via putParam, returning the event for chaining.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class LaunchResultTE : TrackEventData() {
    fun startPageResult(startPageResult: String?): LaunchResultTE =
        putParam("start_page_result", startPageResult)

    fun launchFrom(launchFrom: String?): LaunchResultTE = putParam("launch_from", launchFrom)

    fun launchResult(launchResult: String?): LaunchResultTE = putParam("launch_result", launchResult)

    fun startPageSet(startPageSet: String?): LaunchResultTE = putParam("start_page_set", startPageSet)

}
