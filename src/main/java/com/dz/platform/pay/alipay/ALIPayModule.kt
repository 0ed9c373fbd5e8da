/*
 * Registers AliPayProcessor as the PayChannel implementation with ModuleRegistry when the module
 * is created; its other hooks do nothing.
 */
package com.dz.platform.pay.alipay

import com.dz.foundation.base.module.LibModule
import registry.ModuleRegistry
import paychannel.PayChannel

class ALIPayModule: LibModule() {

    override fun onCreate(){
        ModuleRegistry.register(PayChannel::class.java, AliPayProcessor::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {

    }

    override fun onAppExit() {

    }
}
