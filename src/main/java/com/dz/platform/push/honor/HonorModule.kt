/*
 * On creation, registers HonorPushHelper in ModuleRegistry as the implementation of PushRegistrar;
 * the agreement and exit hooks do nothing.
 */
package com.dz.platform.push.honor

import com.dz.foundation.base.module.LibModule
import app.push.PushRegistrar
import registry.ModuleRegistry

class HonorModule : LibModule() {
    override fun getPriority() = 2

    override fun onCreate() {
        ModuleRegistry.register(
            PushRegistrar::class.java,
            HonorPushHelper::class.java
        )
    }

    override fun onAgreeProtocol(isAgree: Boolean) {

    }

    override fun onAppExit() {

    }
}
