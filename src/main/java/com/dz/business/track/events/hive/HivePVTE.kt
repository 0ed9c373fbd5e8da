/*
 * Base page-view event. Source ids are parsed and applied through HiveSource.Binder, and toJson
 * adds the page type plus the type of the previous page. The previous page lives in a companion
 * value shared by all page views, so serialising one page view sets what the next one reports as
 * "prev".
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

open class HivePVTE : HiveTE(), HiveSource<HivePVTE> {
    var pType: String = ""

    /**
     * The return type is the HiveTE supertype, so a chain that needs HivePVTE methods should call
     * withSource.
     */
    open fun withSourceId(value: String?): HiveTE {
        return withSource(value)
    }

    open fun withSource(sourceId: String?): HivePVTE {
        return HiveSource.Binder.bindSource(this, sourceId)
    }

    fun withPageType(pType: String): HivePVTE {
        this.pType = pType
        return this
    }

    override fun toJson(): JSONObject {
        // Calling toJson twice on the same event changes its output. With page A followed by page
        // B, B's first call sends prev=A, but a second call sends prev=B.
        val old = prevPage
        prevPage = pType
        return JSONObject(baseParams.apply {
            this["prev"] = old
            this["ptype"] = pType
        })
    }

    override val eventType: Int
        get() = 101

    companion object {
        var prevPage: String = ""
    }
}
