/*
 * A library module with priority 0 whose onCreate registers activity tracking on the application
 * and preloads the key-value store. It does nothing when the protocol is agreed to or when the app
 * exits.
 */
package com.dz.foundation.base

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.LocalActivityManager

class BaseModule : LibModule() {

    override fun getPriority(): Int = 0

    override fun onCreate() {
        LocalActivityManager.register(AppModule.getApplication())
        KVDataStore.preload()
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }

}
