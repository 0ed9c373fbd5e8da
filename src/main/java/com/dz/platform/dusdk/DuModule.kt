package com.dz.platform.dusdk

import com.dz.foundation.base.module.LibModule
import dusdk.DuSdk

class DuModule : LibModule() {

    override fun onCreate() {
    }


    override fun onAppExit() {

    }

    override fun onAgreeProtocol(agreed: Boolean) {
        // DuSdk.init() runs only when the user has agreed to the protocol.
        if (agreed) {
            DuSdk.init()
        }
    }
}
