package com.dz.platform.pay.aliwap

import com.dz.foundation.base.module.LibModule
import payment.PayService
import provider.ALIWapPayProvider
import registry.ModuleRegistry

class ALIWapPayModule : LibModule() {
    override fun onCreate() {
        ModuleRegistry.register(PayService::class.java, ALIWapPayProvider::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

}
