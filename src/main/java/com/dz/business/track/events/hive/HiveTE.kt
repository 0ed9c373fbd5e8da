/*
 * Base Hive tracking event. track hands the event to Tracker.trackHive on an IO task, and toJson
 * wraps the event's own params in a new map of app, device and session fields. The public map and
 * the base map are rebuilt on every access, so values such as balance, time and track id reflect
 * the moment of serialisation. Subclasses change eventType and usually override toJson, adding
 * their own keys on top of baseParams.
 */
package com.dz.business.track.events.hive

import session.AppSession
import app.track2.TrackEventData
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.track.tracker.Tracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import org.json.JSONObject

open class HiveTE : TrackEventData() {

    /**
     * Rebuilt on every read. vip_type is a Chinese label chosen by subscription state.
     */
    open val publicMap: HashMap<String, String> get() {
        val publicMap = HashMap<String, String>()
        publicMap["account_balance"] = AppSession.accountBalance.toString()
        publicMap["cash_coupon"] = AppSession.cashCoupon.toString()
        publicMap["vip_type"] = if (AppInfoUtils.isSubscribed()) "超级VIP" else "普通用户"
        return publicMap
    }

    override fun track() {
        // Tracker.trackHive receives this event on an IO task, off the calling thread.
        TaskManager.ioTask { Tracker.trackHive(this) }
    }

    val baseParams: HashMap<String, Any?> get() {
        // 构建基础参数
        val baseMap: HashMap<String, Any?> = HashMap<String, Any?>()
        baseMap["app"] = "4"
        baseMap["ust"] = "2"
        baseMap["chid"] = AppSession.getDeviceId()
        baseMap["pkna"] = AppModule.getPackageName()
        baseMap["ptx"] = "2"
        baseMap["sessionid"] = AppSession.getOrCreateSessionId()
        baseMap["ua"] = AppSession.getDeviceModel()
        baseMap["vn"] = AppModule.getAppVersionName()
        // fillDefaults writes into the params map it is given rather than into a copy.
        baseMap["map"] = fillDefaults(params)
        baseMap["pubmap"] = publicMap
        // This is in seconds, not milliseconds.
        baseMap["ltime"] = System.currentTimeMillis() / 1000
        baseMap["trackid"] = AppSession.nextUuid()
        baseMap["uid"] = AppSession.getCarrier()
        baseMap["p"] = AppSession.getSdkVersion()
        baseMap["sjms"] = 1
        // eventType is virtual, so a subclass's own type (101, 102 or 105) is sent here.
        baseMap["tag"] = eventType
        return baseMap
    }

    /**
     * A null map is replaced by a new one; otherwise the given map is changed in place.
     */
    fun fillDefaults(params: HashMap<String, Any>?): HashMap<String, Any> {
        var params = params
        if (params == null) {
            params = HashMap<String, Any>()
        }
        // If any call throws, filling stops partway and the partly filled map is still returned.
        try {
            // ih, ise, p and vip are defaults only and keep any value already set. The five keys
            // below are always overwritten.
            if (!params.containsKey("ih")) {
                params.put("ih", AppSession.getHoursSinceInstall().toString())
            }
            if (!params.containsKey("ise")) {
                params.put("ise", AppSession.getInstallTimeSeconds().toString())
            }
            if (!params.containsKey("p")) {
                params.put("p", AppSession.getSdkVersion())
            }
            if (!params.containsKey("vip")) {
                params.put("vip", if (AppInfoUtils.isSubscribed()) 1 else 0)
            }
            params.put("app_name", AppSession.getOaid())
            params.put("current_apk_channel", AppSession.getAppVersion())
            params.put("first_install_time", AppSession.getStartTime())
            params.put("last_update_time", AppSession.getBootTime())
            params.put("launch_from", AppSession.packageName)
        } catch (_: Exception) {
        }
        return params
    }

    override fun toJson(): JSONObject {
        return JSONObject(baseParams.apply {
            // Only this default adds the event name as "event". Subclasses that override toJson do
            // not send it.
            this["event"] = name
        })
    }

    /**
     * 103 is the type used by events that don't override it, such as HiveOcpcOpenTE and
     * HivePushTE.
     */
    open val eventType: Int
        get() = 103

    companion object 
}
