/*
 * Holds the process's Application and serves package name, resources, version info, a debug flag
 * and one shared OkHttp client to the rest of the code. Lifecycle calls enter here and reach
 * ModuleManager only in the main process. attachBaseContext must run first: it stores the
 * Application the other methods read, then loads the modules and passes the call on to them.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import androidx.annotation.MainThread
import app.context.AppContextHolder
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.ProcessUtils
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * 应用模块, 只在Application调用
 */
object AppModule {

    /**
     * Set by attachBaseContext, or on first use by getApplication through AppContextHolder.
     */
    private var application: Application? = null

    /**
     * Cached version name; empty means not yet read. getAppVersionCode also fills it as a side
     * effect.
     */
    private var versionName: String = ""

    /**
     * Cached version code; only a positive value is stored, so 0 means not yet read and the next
     * call looks it up again.
     */
    private var memVersionCode: Int = 0

    /**
     * All four timeouts are in seconds; callTimeout bounds a whole call, the other three each
     * bound one phase.
     */
    private const val connectTimeOut: Long = 10

    private const val readTimeOut: Long = 10

    private const val writeTimeOut: Long = 10

    private const val callTimeout: Long = 10

    /**
     * Built on first use and then reused, so all callers share one client and its connection pool.
     * The configured builder goes to NBSOkHttp3Instrumentation.builderInit, and what that returns
     * becomes the client.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().run {
            connectTimeout(connectTimeOut, TimeUnit.SECONDS)
            readTimeout(readTimeOut, TimeUnit.SECONDS)
            writeTimeout(writeTimeOut, TimeUnit.SECONDS)
            callTimeout(callTimeout, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }.let {
            NBSOkHttp3Instrumentation.builderInit(it)
        }
    }

    /**
     * 通过反射获得 当前app Application
     */
    private fun getApplicationByReflection(): Application? {
        return AppContextHolder.getCurrentApplication()
    }

    private fun getCurProcessName(context: Context?): String? {

        return context?.let { ProcessUtils.getProcessName(it) }
    }

    /**
     * 是否为主进程，只在Application里调用
     * @return
     */
    private fun isMainProcess(): Boolean {
        return try {
            // An app's main process is by default named after its package, so equal names mean the
            // main process and a separately named process does not match.
            TextUtils.equals(getPackageName(), getCurProcessName(getApplication()))
        } catch (e: Exception) {
            false
        }
    }

    @MainThread
    fun attachBaseContext(base: Context) {
        // Stored before isMainProcess runs, because that check reads the package name through
        // getApplication. The cast throws if base is not an Application.
        application = base as Application
        if (!isMainProcess()) {
            return
        }
        // Modules are found and sorted before any callback, so attachBaseContext reaches them in
        // priority order.
        ModuleManager.init(base)
        ModuleManager.attachBaseContext(base)
    }

    fun getAppVersionCode(context: Context): Int {
        if (memVersionCode > 0) {
            return memVersionCode
        }
        var versionCode = 0
        try {
            val pi: PackageInfo? = context.packageManager.getPackageInfo(context.packageName, 0)
            pi?.let {
                if (!TextUtils.isEmpty(it.versionName)) {
                    versionName = it.versionName
                }
                // A zero or failed lookup leaves memVersionCode at 0, and 0 is what the method
                // then returns.
                if (it.versionCode > 0) {
                    versionCode = it.versionCode
                    memVersionCode = versionCode
                }
            }

        } catch (e: java.lang.Exception) {
            //ignor
        }
        return memVersionCode
    }

    fun getAppVersionName(): String? {
        if (!TextUtils.isEmpty(versionName)) {
            return versionName
        }
        try {
            val manager: PackageManager = getApplication().packageManager
            val info: PackageInfo = manager.getPackageInfo(getPackageName(), 0)
            if (!TextUtils.isEmpty(info.versionName)) {
                versionName = info.versionName
            }
        } catch (e: java.lang.Exception) {
            // ignor
        }
        // Returns the empty string, not null, when the lookup fails or the package has no version
        // name.
        return versionName
    }


    /**
     * 获得Application
     *
     * @return
     */
    fun getApplication(): Application {
        AppLog.d("AppModule", "getApplication")
        if (null == application) {
            application = getApplicationByReflection()
            if (null == application) {
                AppLog.d("AppModule", "getApplicationByReflection application=null")
            } else {
                AppLog.d("AppModule", "getApplicationByReflection application=$application")
            }
        }
        // Throws NullPointerException if neither attachBaseContext nor AppContextHolder supplied
        // an Application.
        return application!!
    }

    fun getHttpClient(): OkHttpClient {
        return okHttpClient
    }

    fun getPackageName(): String {
        return getApplication().packageName
    }

    fun getResources(): Resources {
        return getApplication().resources
    }

    val isDebug: Boolean
        get() = getApplication().applicationInfo != null && getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @MainThread
    fun onAgreeProtocol(agree: Boolean) {
        // Every lifecycle forward below uses this same gate, so modules get callbacks only in the
        // main process.
        if (!isMainProcess()) {
            return
        }
        ModuleManager.onAgreeProtocol(agree)
    }

    @MainThread
    fun onAppExit() {
        if (!isMainProcess()) {
            return
        }
        ModuleManager.onAppExit()
    }

    @MainThread
    fun onConfigurationChanged(newConfig: Configuration) {
        if (!isMainProcess()) {
            return
        }
        ModuleManager.onConfigurationChanged(newConfig)
    }

    @MainThread
    fun onCreate() {
        if (!isMainProcess()) {
            return
        }
        ModuleManager.onCreate()
    }

    @MainThread
    fun onLowMemory() {
        if (!isMainProcess()) {
            return
        }
        ModuleManager.onLowMemory()
    }

    @MainThread
    fun onTerminate() {
        if (!isMainProcess()) {
            return
        }
        ModuleManager.onTerminate()
    }

    @MainThread
    fun onTrimMemory(level: Int) {
        if (!isMainProcess()) {
            return
        }
        ModuleManager.onTrimMemory(level)
    }
}
