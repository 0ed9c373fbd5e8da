/*
 * Registers AliWapPayProvider as the PayProvider implementation in ModuleRegistry when the module
 * is created; app-exit and protocol callbacks do nothing.
 */
package com.dz.platform.pay.aliwap

import com.dz.foundation.base.module.LibModule
import app.pay.base.PayProvider
import app.pay.aliwap.AliWapPayProvider
import registry.ModuleRegistry

class ALIWapPayModule : LibModule() {
    override fun onCreate() {
        ModuleRegistry.register(PayProvider::class.java, AliWapPayProvider::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

}
