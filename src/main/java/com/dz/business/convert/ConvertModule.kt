/*
 * Registers DeviceIdProvider under AuthService in ModuleRegistry when created, and starts
 * ConvertSdk only after the protocol is agreed on a release channel. Exit does nothing.
 */
package com.dz.business.convert

import app.auth.AuthService
import com.dz.foundation.base.module.LibModule
import registry.ModuleRegistry
import sdk.ConvertSdk
import app.device.DeviceIdProvider

class ConvertModule : LibModule() {
    override fun onCreate() {
        ModuleRegistry.register(
            AuthService::class.java, DeviceIdProvider::class.java
        )
    }

    private fun initTTConvertSdk() {
        ConvertSdk.init()
    }

    override fun onAgreeProtocol(isReleaseChannel: Boolean) {
        if (isReleaseChannel) {
            initTTConvertSdk()
        }
    }

    override fun onAppExit() {
    }
}
