/*
 * Stands in for the device-ID (OAID) SDK helper the app asks for the advertising id (the MSA OAID
 * SDK, native, not served). No such service here: every request answers with a failure, so the app
 * goes on without an OAID. The SDK's certificate, which the app fetches and hands over, is kept in
 * the app's preferences with its md5.
 */
package device

import android.content.Context
import com.dz.foundation.base.module.AppModule

object OaidHelper {
    const val ERROR_NO_SERVICE = -1

    interface Callback {
        fun onSuccess(oaid: String)

        fun onFail(errorCode: Int, msg: String)
    }

    fun requestOaid(callback: Callback) {
        callback.onFail(ERROR_NO_SERVICE, "OAID service not available")
    }

    private val store get() = AppModule.getApplication().getSharedPreferences("oaid_sdk", Context.MODE_PRIVATE)

    var cert: String
        get() = store.getString("cert", "")!!
        set(value) = store.edit().putString("cert", value).apply()

    var certMd5: String
        get() = store.getString("certMd5", "")!!
        set(value) = store.edit().putString("certMd5", value).apply()
}
