/*
 * Event payload with a name and a parameter map; track hands the object to Tracker, and toJson
 * copies only params, not name.
 */
package app.track2

import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

/**
 * 根据事件定义生成的数据类型，内部保存最终发送事件的参数及name
 */
open class TrackEventData {
    var name: String? = null
    val params = HashMap<String, Any>()

    /**
     * 发送埋点事件
     */
    open fun track() {
        Tracker.trackEvent(this)
    }

    open fun toJson(): JSONObject {
        return JSONObject(params)
    }
}
