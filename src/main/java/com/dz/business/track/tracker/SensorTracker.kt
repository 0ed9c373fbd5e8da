/*
 * Forwards tracking calls to the SensorsTracker library through companion-object functions, and
 * keeps no fields of its own. Events go out either as a name plus a JSONObject or as a
 * TrackEventData converted with toJson. A lambda is registered that builds the shared properties
 * from AppSession and AppInfoUtils. Users are identified, the anonymous id is read, and views are
 * tagged or ignored for click tracking. resetTracking clears super properties through initSensors
 * before flush deletes stored data.
 */
package com.dz.business.track.tracker

import android.view.View
import app.analytics.SensorsTracker
import app.track2.TrackEventData
import com.dz.business.base.utils.AppInfoUtils
import com.dz.foundation.base.utils.GsonUtils
import session.AppSession
import org.json.JSONObject

class SensorTracker {

    companion object {
        fun setPubProperties() {
            // buildCommonProperties runs inside the lambda each time the lambda is called, so the
            // AppSession values are read at that moment rather than once at registration.
            SensorsTracker.registerDynamicProperties {
                buildCommonProperties()
            }
        }

        fun sendEvent(eventName: String, jsonObj: JSONObject) {
            SensorsTracker.trackEvent(
                eventName, jsonObj
            )
        }

        fun flush() {
            SensorsTracker.deleteAllData()
        }

        fun resetTracking() {
            initSensors()
            flush()
        }

        fun getDistinctId(): String {
            // A null anonymousId2 is returned as an empty string, so callers always get a non-null
            // String.
            return SensorsTracker.anonymousId2.orEmpty()
        }

        fun sendTrackEvent(trackEvent: TrackEventData) {
            // An event with a null name is dropped without being sent, and toJson is never called
            // for it.
            trackEvent.name?.let { eventName ->
                SensorsTracker.trackEvent(
                    eventName,
                    trackEvent.toJson()
                )
            }
        }

        fun identify(userId: String) {
            SensorsTracker.login2(userId)
        }

        fun trackViewProperties(view: View, map: Map<String, Any>?) {
            SensorsTracker.trackViewClick(
                view, map?.let { JSONObject(GsonUtils.toJson(it)) }
            )
        }

        /**
         * Most keys do not match the AppSession fields put under them; both sides are kept as they
         * stand, since receiving reports read these keys.
         */
        private fun buildCommonProperties(): JSONObject {
            return JSONObject().apply {
                put("parameter", AppSession.getSdkVersion())
                put("session1", AppSession.getUserId())
                put("session2", AppSession.getSessionIdOrDefault())
                put("install_time", AppSession.getStartTime())
                put("nchid", AppSession.getAppVersion())
                put("chid", AppSession.getDeviceId())
                put("mchid", AppSession.getChannelId())
                put("launch", AppSession.packageName)
                put("is_login", AppSession.isAgreed())
                put("is_svip", AppInfoUtils.isSubscribed())
                put("launch_num", AppSession.getScreenWidth())
                // chid_btime is only added when the install time is positive; zero or a negative
                // value leaves the key out entirely.
                if (AppSession.getInstallTime() > 0) {
                    put("chid_btime", AppSession.getInstallTime())
                }
            }
        }

        fun initSensors() {
            SensorsTracker.clearSuperProperties2()
        }

        internal fun ignoreView(view: View) {
            SensorsTracker.ignoreView2(view)
        }

    }
}
