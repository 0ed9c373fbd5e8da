package com.dz.platform.dusdk

import com.dz.foundation.base.module.LibModule
import dusdk.DuSdk

class DuModule : LibModule() {

    override fun onCreate() {
    }


    override fun onAppExit() {

    }

    override fun onAgreeProtocol(agreed: Boolean) {
        // DuSdk.init() runs on every protocol callback, even when agreed is false.
        DuSdk.init()
    }
}
