/*
 * Stands in for the device-ID (OAID) SDK helper the app asks for the advertising id (the MSA OAID
 * SDK, native, not served). No such service here: every request answers with a failure, so the app
 * goes on without an OAID.
 */
package device

object OaidHelper {
    const val ERROR_NO_SERVICE = -1

    interface Callback {
        fun onSuccess(oaid: String)

        fun onFail(errorCode: Int, msg: String)
    }

    fun requestOaid(callback: Callback) {
        callback.onFail(ERROR_NO_SERVICE, "OAID service not available")
    }
}
