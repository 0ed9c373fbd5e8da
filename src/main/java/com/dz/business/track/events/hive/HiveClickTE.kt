/*
 * Click event that keeps module, zone and adid as plain fields instead of using putParam, and
 * merges them into the base parameters only when toJson runs. Any field left unset is sent as an
 * empty string.
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

class HiveClickTE : HiveTE() {
    var module: String = "" // 点击模块
    var zone: String = "" // 点击点位
    var adid: String = "" // 广告ID

    fun withModule(module: String): HiveClickTE {
        this.module = module
        return this
    }

    fun withAdid(adid: String): HiveClickTE {
        this.adid = adid
        return this
    }

    fun withZone(zone: String): HiveClickTE {
        this.zone = zone
        return this
    }

    override fun toJson(): JSONObject {
        return JSONObject(baseParams.apply {
            this["module"] = module
            this["zone"] = zone
            this["adid"] = adid
        })
    }

    /**
     * HiveTE.baseParams writes this 102 as the "tag" entry.
     */
    override val eventType: Int
        get() = 102

    companion object
}
