/*
 * Stands in for the TT ad-conversion SDK (not served): on start it reports the app's activation
 * through the AppLog instance it is handed, which posts it once AppLog is initialised.
 */
package app.convertsdk

import analytics.AppLogService
import android.content.Context
import org.json.JSONObject

class ConvertSdk private constructor() {
    fun initSdkInstance(context: Context, appLog: AppLogService) {
        appLog.onEvent("convert_active", JSONObject().put("package", context.packageName))
    }

    companion object {
        private val instance = ConvertSdk()

        @JvmStatic
        fun getInstance() = instance
    }
}
