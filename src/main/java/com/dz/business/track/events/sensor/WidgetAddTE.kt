/*
 * Widget-add event with a single result string parameter.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class WidgetAddTE : TrackEventData() {
    fun result(result: String) = putParam("result", result)


    companion object
}
