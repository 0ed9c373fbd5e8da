/*
 * Wraps the Sensors Analytics SDK. startSensors configures and starts it, and AppInitializer calls
 * it at launch. The other methods pass events, clicks, ignored views, login ids, super properties
 * and data deletion to SensorsDataAPI.sharedInstance(). Dynamic super properties come from a
 * caller's lambda, which DynamicPropertiesProvider wraps for the SDK to call back.
 */
package app.analytics

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dz.foundation.base.utils.Logger2
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import org.json.JSONObject
import session.TrackKv

/**
 * @Description 神策数据采集器
 */
object SensorsTracker {
    fun trackEvent(eventName: String, jsonLog: JSONObject) {
        // Logs the event name and payload under the sensorLog tag before handing them to the SDK,
        // so tracked events can be followed in the log.
        Logger2.i(
            "sensorLog",
            "eventName:$eventName jsonLog=$jsonLog"
        )
        SensorsDataAPI.sharedInstance().track(eventName, jsonLog)
    }

    fun trackViewClick(view: View, jsonObject: JSONObject?) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, jsonObject)
    }

    fun ignoreView2(view: View) {
        SensorsDataAPI.sharedInstance().ignoreView(view)
    }

    fun login2(id: String) {
        // An empty id returns without calling login, so whatever login the SDK already holds stays
        // unchanged.
        if (TextUtils.isEmpty(id)) return
        SensorsDataAPI.sharedInstance().login(id)
    }

    fun deleteAllData() {
        SensorsDataAPI.sharedInstance().deleteAll()
    }

    fun registerDynamicProperties(block: Function0<JSONObject>) {
        // Any Exception from registration is printed and swallowed, not passed on to the caller.
        try {
            SensorsDataAPI.sharedInstance()
                .registerDynamicSuperProperties(DynamicPropertiesProvider(block))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearSuperProperties2() {
        SensorsDataAPI.sharedInstance().clearSuperProperties()
    }

    /**
     * Turns on SDK logging only when Logger2 reports debug and enables page-leave tracking. It
     * then starts the SDK with the given context, which may be an Activity or the Application.
     */
    fun startSensors(context: Context) {
        // The receiver setting wins over the built-in address.
        val options =
            SAConfigOptions(TrackKv.sensorsServerUrl.ifEmpty { "https://collector.example/sa?project=default" })
        //需要采集的自动埋点类型：启动、退出、点击、页面浏览
        options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START or SensorsAnalyticsAutoTrackEventType.APP_END or SensorsAnalyticsAutoTrackEventType.APP_CLICK or SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
            .enableLog(Logger2.isDebug())
            .enableTrackPageLeave(true)
        SensorsDataAPI.startWithConfigOptions(context, options)
    }

    /**
     * Read from the SDK on each access, not cached here.
     */
    val anonymousId2: String?
        get() = SensorsDataAPI.sharedInstance().anonymousId

    /**
     * Adapts a lambda to the SDK's dynamic super properties callback. block runs again on every
     * callback, so its JSONObject reflects the state at that moment.
     */
    class DynamicPropertiesProvider(@JvmField val block: Function0<JSONObject>) :
        SensorsDataDynamicSuperProperties {
        override fun getDynamicSuperProperties(): JSONObject {
            return block.invoke()
        }
    }
}
