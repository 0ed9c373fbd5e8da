package com.dz.platform.oaid

import com.dz.business.base.utils.OaidUtil
import com.dz.foundation.base.module.LibModule

/**
 * Loads the native library on module creation, with priority 2.
 */
class OaidModule : LibModule() {
    override fun getPriority(): Int = 2

    override fun onCreate() {
        // Fails at load time if the library is not packaged.
        System.loadLibrary("msaoaidsec")
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
        // Once agreed, the OAID SDK's certificate is fetched (or renewed) and handed to the SDK.
        if (isAgree) OaidUtil.requestCert()

    }

    override fun onAppExit() {

    }
}
