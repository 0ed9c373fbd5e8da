/*
 * Serves the "Log" bridge interface by forwarding page-supplied tracking data. trackToSensor
 * passes an event name and parameter object to Tracker. trackHivePv builds a hive page-view event
 * with its page type and extra parameters. Both reply with an empty success after tracking, and
 * handleMessage returns true only for these two actions.
 */
package com.dz.business.web.jsh

import app.track2.putParam
import com.dz.business.base.ui.web.jsinterface.JsCallHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponder
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

class LogJsHandler : JsCallHandler {

    companion object {}

    override fun getInterfaceName(): String = "Log"

    fun trackToSensor(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        JSONObject(jsInvokeRequest.decodedParams).run {
            // A missing "event" gives an empty name. A missing or non-object "eventParam" passes
            // null to Tracker.
            val event = optString("event")
            val eventParam = optJSONObject("eventParam")
            Tracker.trackSensorEvent(event, eventParam)
            jsInvokeResponse.sendEmptySuccess()
        }
    }

    fun trackHivePv(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        JSONObject(jsInvokeRequest.decodedParams).run {
            // The page type is read from the "pType" key. It is "" when absent.
            val pageType = optString("pType")
            val extParam = optJSONObject("extParam")
            val hiveEvent = DzTrackEvents.instance.hivePvEvent().withPageType(pageType)
            // Every extParam value is turned into a string before being added, so {"id":5} becomes
            // id="5". Keys are added in the object's iteration order.
            extParam?.run {
                val keys = keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = optString(key)
                    hiveEvent.putParam(key, value)
                }
            }
            hiveEvent.track()
            jsInvokeResponse.sendEmptySuccess()
        }
    }

    override fun handleMessage(
        jsInvokeRequest: JsRequest,
        jsInvokeResponse: JsResponder
    ): Boolean {
        // Starts true and is cleared only by the else branch.
        var handled = true
        when (jsInvokeRequest.actionName) {
            "trackToSensor" -> {
                trackToSensor(jsInvokeRequest, jsInvokeResponse)
            }

            "trackHivePv" -> {
                trackHivePv(jsInvokeRequest, jsInvokeResponse)
            }

            else -> handled = false
        }

        return handled
    }
}
