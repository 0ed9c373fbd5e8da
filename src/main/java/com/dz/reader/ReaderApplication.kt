/*
 * Application that forwards each lifecycle and memory callback to AppModule after the framework's
 * own handling.
 */
package com.dz.reader

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.dz.foundation.base.module.AppModule

/**
 * The manifest's Application: hands every callback on to AppModule, which runs the LibModules.
 */
class ReaderApplication : Application() {

    override fun attachBaseContext(base: Context) {
        // super runs first so that the base context is attached before AppModule is given this
        // application.
        super.attachBaseContext(base)
        AppModule.attachBaseContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        // AppModule's startup runs here, after the framework's onCreate.
        AppModule.onCreate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppModule.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppModule.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        AppModule.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppModule.onTrimMemory(level)
    }
}
