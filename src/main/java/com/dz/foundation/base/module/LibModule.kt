/*
 * Base type for the components that ModuleManager discovers and drives; each lifecycle call from
 * AppModule reaches every module through these methods. Subclasses must handle onAgreeProtocol,
 * onCreate and onAppExit, while the other hooks only log the concrete class name unless
 * overridden.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.dz.foundation.base.utils.AppLog

/**
 * 模块基类
 */
abstract class LibModule {
    fun getApplication(): Application {
        return AppModule.getApplication()
    }

    /**
     * 优先级
     * 值越小越优先
     * @return default priority is 2
     */
    open fun getPriority(): Int {
        // ModuleManager sorts ascending, so a module returning 1 runs before one that keeps this
        // default of 2.
        return 2
    }

    abstract fun onAgreeProtocol(agree: Boolean)

    open fun attachBaseContext(base: Context) {
        AppLog.d("LibModule", "attachBaseContext:" + this.javaClass.name)
    }

    open fun onConfigurationChanged(newConfig: Configuration) {
        AppLog.d("LibModule", "onConfigurationChanged:" + this.javaClass.name)
    }

    /**
     * 子类实现自己的初始化逻辑
     */
    abstract fun onCreate()

    abstract fun onAppExit()

    open fun onLowMemory() {
        AppLog.d("LibModule", "onLowMemory:" + this.javaClass.name)
    }

    open fun onTerminate() {
        AppLog.d("LibModule", "onTerminate:" + this.javaClass.name)
    }

    open fun onTrimMemory(level: Int) {
        AppLog.d("LibModule", "onTrimMemory:" + this.javaClass.name)
    }

}
