/*
 * Routes app tracking events to SensorTracker or LogPoster, gated by the enabled flag. Only init
 * sets that flag, so trackEvent, trackSensorEvent and trackHive return without sending anything
 * until init has finished. Each send is queued with TaskManager.ioTask, so the calling thread does
 * not wait for it.
 */
package com.dz.business.track.tracker

import app.analytics.AppInitializer
import app.track2.TrackEventData
import com.dz.business.track.events.hive.HiveTE
import com.dz.foundation.base.manager.task.TaskManager
import session.AppSession
import session.TrackKv
import kv.BaseKv
import org.json.JSONObject

object Tracker {
    var enabled: Boolean = false

    fun init() {
        AppInitializer.init()
        // The reset runs at most once, because the flag is saved in TrackKv afterwards. Later
        // launches skip it even while isOVUpdate is still true.
        if (BaseKv.isOVUpdate && !TrackKv.hasClearOldSensorPubProperties) {
            initSensor()
            TrackKv.hasClearOldSensorPubProperties = true
        }

        identify(
            AppSession.getUid()
        )
        setSensorPublicProperties()
        // This is set last, so no event is sent before the user is identified and the public
        // properties are registered.
        enabled = true
    }

    fun trackEvent(trackEvent: TrackEventData) {
        if (!enabled) return
        TaskManager.ioTask {
            SensorTracker.sendTrackEvent(
                trackEvent
            )
        }
    }

    /**
     * Unlike the send methods, this is not gated by enabled and runs on the calling thread.
     */
    fun identify(userId: String) {
        SensorTracker.identify(
            userId
        )
    }

    fun trackSensorEvent(eventName: String, jsonObj: JSONObject) {
        if (!enabled) return
        TaskManager.ioTask {
            SensorTracker.sendEvent(
                eventName, jsonObj
            )
        }
    }

    fun trackHive(trackEvent: TrackEventData) {
        if (!enabled) return
        // Only HiveTE events are logged, and they go to LogPoster with their eventType rather than
        // to Sensors. Any other TrackEventData is ignored.
        if (trackEvent is HiveTE) {
            TaskManager.ioTask {
                val json = trackEvent.toJson().toString()
                LogPoster.getInstance().log(json, trackEvent.eventType)
            }
        }
    }

    fun setSensorPublicProperties() {
        SensorTracker.setPubProperties()
    }


    fun initSensor() {
        SensorTracker.resetTracking()
    }

}
