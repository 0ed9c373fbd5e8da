package dusdk

import app.oaid.OaidManager
import com.dz.foundation.base.utils.Logger2

/**
 * The device-id (数盟) SDK of the dusdk module: DuModule starts it once the user has answered the
 * privacy policy; it initialises the SDK and loads the device id into the local store.
 */
object DuSdk {
    fun init() {
        OaidManager.initSdk()
        OaidManager.loadOaid(object : OaidManager.OaidListener {
            override fun onSuccess(onSuccess: String) {
                Logger2.debug("DuUtil数盟", "oaid=$onSuccess")
            }

            override fun onFail(errorCode: Int, errorMessage: String) {
                Logger2.debug("DuUtil数盟", "$errorCode $errorMessage")
            }
        })
    }
}
