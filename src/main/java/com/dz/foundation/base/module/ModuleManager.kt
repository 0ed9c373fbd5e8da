/*
 * Keeps the discovered modules sorted by priority and passes each lifecycle call from AppModule to
 * every module in that order. init must run before the callbacks; until then the list is empty and
 * each relay returns at once.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.Context
import android.content.res.Configuration

internal object ModuleManager {

    private var moduleList: MutableList<LibModule> = arrayListOf()

    fun attachBaseContext(base: Context) {
        if (moduleList.size == 0) return
        moduleList.forEach {
            it.attachBaseContext(base)
        }
    }

    fun init(application: Application) {
        // Fills the list from LibModuleFinder, which yields modules only on its first call.
        moduleList.addAll(LibModuleFinder.getModules(application) as List<LibModule>)
        // 按优先级升序排列
        moduleList = moduleList.sortedBy { it.getPriority() } as MutableList<LibModule>
    }
    fun onAgreeProtocol(agree: Boolean) {
        if (moduleList.size == 0) return
        moduleList.forEach {
            it.onAgreeProtocol(agree)
        }
    }
    fun onConfigurationChanged(newConfig: Configuration) {
        if (moduleList.size == 0) return
        moduleList.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    fun onCreate() {
        if (moduleList.size == 0) return
        moduleList.forEach {
            it.onCreate()
        }
    }

    fun onAppExit() {
        if (moduleList.size == 0) return
        moduleList.forEach {
            it.onAppExit()
        }
    }

    fun onLowMemory() {
        if (moduleList.size == 0) return
        moduleList.forEach {
            it.onLowMemory()
        }
    }

    fun onTerminate() {
        if (moduleList.size == 0) return
        moduleList.forEach {
            it.onTerminate()
        }
    }

    fun onTrimMemory(level: Int) {
        if (moduleList.size == 0) return
        moduleList.forEach {
            it.onTrimMemory(level)
        }
    }

}
