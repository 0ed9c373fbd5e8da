/*
 * Handles a one-time debug deep link at startup. When the link carries the expected prefix, it
 * asks SplashDebugConfigLoader to load a debug configuration and hands it a DebugInfoListener. The
 * listener's onResult parses the JSON into a DebugBean and applies it through setDebugConfig,
 * which writes host, oaid and device-id values, may reset user state, and turns on debug logging.
 * onCommand routes command JSON to handleDebugMessage. Both paths can build a plain-text report of
 * app, device, git and signing details and store it through the loader's insertLog.
 */
package com.dz.business.splash.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import com.dz.business.base.utils.ActivityTracker
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.JsonUtil
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger2
import app.repository.dao.DaoProvider
import testmode.TestModeSwitch
import kv.BaseKv
import org.json.JSONObject
import reset.ResetHelper
import app.startup.SplashKV
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.Serializable
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date

object DebugModeUtil {
    /**
     * 确保调试链接只处理一次
     */
    var debugHandled = false

    fun handleDebugUrl(debugUrl: String?) {
        if (debugHandled) {
            return
        }
        debugHandled = true
        if (TextUtils.isEmpty(debugUrl)) {
            return
        }
        if (debugUrl?.startsWith("dz://android?from=dzDebug3688") == true) {
            //加载config进行环境配置
            SplashDebugConfigLoader.loadDebugConfig(
                AppModule.getApplication(),
                DebugInfoListener()
            )
        }
    }

    /**
     * Returns "" when the package declares no shared user id. It returns "_unknown_" only when the
     * package manager cannot find this app's own package.
     */
    private fun getSharedUserId(context: Context): String {
        return try {
            val packageName = context.packageName
            val info = context.packageManager.getPackageInfo(packageName, 0)
            info.sharedUserId ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            "_unknown_"
        }
    }

    /**
     * Turns readMetaData's nullable result into a non-null string, so a missing key and an empty
     * value both give "".
     */
    fun getMetaValue(context: Context, key: String): String {
        val value = readMetaData(context, key)
        if (TextUtils.isEmpty(value)) {
            return ""
        }
        return value ?: ""
    }

    /**
     * Reads a string from the application's manifest meta-data bundle. It returns null when the
     * key is absent or when the package lookup throws NameNotFoundException.
     */
    fun readMetaData(context: Context, metaKey: String?): String? {
        var metaData: String? = null
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metaData2 = applicationInfo.metaData
            metaData = metaData2.getString(metaKey)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return metaData
    }

    /**
     * Any exception is printed and swallowed, so applying the debug config continues even if the
     * report fails. It is called both from setDebugConfig and from the "showAppInfo" command.
     */
    private fun sendAppBaseInfo() {
        try {
            Logger2.log("debugJson", "sendAppBaseInfo ")
            val application = AppModule.getApplication()
            val content = buildAppInfo(application)
            Logger2.log("debugJson", "sendAppBaseInfo = $content")
            SplashDebugConfigLoader.insertLog(application, "appBaseInfo", content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Describes the first signing certificate by its issuer, serial number and signature
     * algorithm. It returns null if the X.509 factory cannot be created, the package is not found,
     * certificate parsing fails, or a NullPointerException occurs.
     */
    private fun getSignInfo(context: Context): String? {
        var certificateFactory: CertificateFactory? = null
        try {
            certificateFactory = CertificateFactory.getInstance("X.509")
        } catch (e: CertificateException) {
            e.printStackTrace()
        }
        var packInfo: PackageInfo? = null
        var result: String? = null
        val packageManager = context.packageManager
        try {
            packInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            if (certificateFactory != null) {
                val stream: InputStream = ByteArrayInputStream(packInfo.signatures[0].toByteArray())
                val cert = certificateFactory.generateCertificate(stream) as X509Certificate
                var v = ("issuerDN:" + cert.issuerDN + "\n" + "signNumber:" + cert.serialNumber + "\n" +
                        "signName:" + cert.sigAlgName)
                // Removes every character at or below the space character from both ends, which
                // covers whitespace and control characters.
                v=v.trim { it <= ' ' }
                result = v
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Builds a multi-line report: user, style and channel lines, then sections headed by ┏━━ for
     * app, phone, git and sign info. It ends with the GIT_CODE value from the manifest meta-data.
     * Screen width and height come from the system display metrics.
     */
    fun buildAppInfo(context: Context): String {
        val metric = DisplayMetrics()
        val dm = Resources.getSystem().displayMetrics
        val userId = BaseKv.userId
        val style = ThemeResourceProvider.getStyle()
        val channel = AppInfoUtils.getNickname()
        val nickname = AppInfoUtils.getDeviceId()
        val packageName = context.packageName
        val versionName = AppModule.getAppVersionName()
        val versionCode = AppModule.getAppVersionCode(context)
        // The BUILD field is filled from ActivityTracker.startTime, formatted to minutes.
        val buildTime = formatTime(ActivityTracker.startTime, "yyyy-MM-dd HH:mm")
        val uid = getSharedUserId(context)
        val launchTime = formatTime(AppInfoUtils.getLaunchTime(), "yyyy-MM-dd HH:mm")
        val brand = DeviceUtils.brand
        val model = DeviceUtils.model
        val sdkVersion = DeviceUtils.sdkVersion
        val gitCode = BuildInfo.getInstance(context).toString()
        val widthPixels = dm.widthPixels
        val heightPixels = dm.heightPixels
        val screenW = widthPixels
        val screenH = heightPixels
        val density = metric.density
        val densityDpi = metric.densityDpi
        val screenInches = Math.sqrt(((screenW * screenW + screenH * screenH) / metric.density).toDouble()).toInt()
        val oaid = BaseKv.oaid

        return ("USER:${userId}\np:26\n" +
                "当前样式:$style\n当前用户渠道:$channel\n安装包渠道:$nickname\n" +
                "┏━━app info━━━\nPKNA:$packageName\nVER:$versionName[$versionCode]" +
                "\nBUILD:${buildTime}\nUID:${uid}" +
                "\nise:${launchTime}" +
                "\n" +
                "┏━━phone info━━━\n[${brand}]${model}\n${sdkVersion},${screenW}x$screenH,$density, $densityDpi, $screenInches\nOAID:${oaid}\n" +
                "┏━━Git info━━━\n$gitCode\n" +
                "┏━━sign info━━━\n${getSignInfo(context)}\n" +
                "---Base gitCode:${getGitCode(context)}---")
    }

    /**
     * Returns "" when the manifest has no GIT_CODE meta-data entry.
     */
    fun getGitCode(context: Context): String {
        return getMetaValue(context, "GIT_CODE")
    }

    /**
     * Formats epoch milliseconds with the given pattern, using the default locale and time zone. A
     * pattern that SimpleDateFormat rejects is logged and yields "".
     */
    private fun formatTime(stamp: Long, pattern: String?): String {
        val date = Date(stamp)
        return try {
            SimpleDateFormat(pattern).format(date)
        } catch (e: Exception) {
            Logger2.logError(e)
            ""
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun setDebugConfig(debugBean: DebugBean?) {
        if (debugBean == null) {
            return
        }
        // Read before anything below is applied, so the host comparison uses the value in effect
        // before this config.
        val curTestHost = TestModeSwitch.testHost
        // Sent before any changes, so the stored report describes the state prior to this debug
        // config.
        sendAppBaseInfo()
        //切换host重置用户
        if (!TextUtils.isEmpty(debugBean.host) && !TextUtils.equals(curTestHost, debugBean.host)) {
            // For example, if the current host is A and the bean's host is B, resetUser is forced
            // to true. An empty host, or one equal to A, leaves the parsed flag unchanged.
            debugBean.resetUser = true
        }
        if (debugBean.resetUser) {
            // The reset runs only on an app that has already been initialised. The database is
            // cleared on an IO task, so that clearing may finish after ResetHelper.reset returns.
            if (BaseKv.appInitialized) {
                //reset
                BaseKv.appInitialized = false
                SplashKV.agreePrivacyPolicy = false
                TaskManager.ioTask { DaoProvider.clearAll() }
                ResetHelper.reset()
            }
        }
        if (!TextUtils.isEmpty(debugBean.imei)) {
            // The bean's imei field is stored as the oaid that buildAppInfo later reports.
            BaseKv.oaid = debugBean.imei ?: ""
        }
        if (!TextUtils.isEmpty(debugBean.style)) {

        }
        if (!TextUtils.isEmpty(debugBean.channel)) {
            // The channel value is passed to AppInfoUtils.setDeviceId together with true.
            AppInfoUtils.setDeviceId(debugBean.channel,true)
        }
        if (!TextUtils.isEmpty(debugBean.host)) {
            BaseKv.testHost = debugBean.host ?: ""
            Logger2.log("debugJson","setDebugConfig testHost= "+ BaseKv.testHost)
        }
        // Debug mode and logging are switched on for any non-null bean, even one with no fields
        // set.
        BaseKv.debugMode = true
        Logger2.setDebugEnabled(true)
    }

    /**
     * 调试配置
     */
    class DebugBean(
        var ad_host_key: String? = null,
        var host: String? = null,
        var style: String? = null,
        var channel: String? = null,
        var net_protocol: String? = null,
        var imei: String? = null,
        var resetUser: Boolean = false,
        var encrypt: Boolean = true
    ) : Serializable

    /**
     * Expects a JSON object with an "action" and an optional "extra" object. "showAppInfo" resends
     * the report, and "open_book" only logs extra.bookId. Other actions are ignored, and malformed
     * JSON is caught and printed.
     */
    private fun handleDebugMessage(json: String?) {
        try {
            val `object` = JSONObject(json)
            val packageName = `object`.optString("packageName","")
            val action = `object`.optString("action")
            val extra = `object`.optJSONObject("extra")
            if (action == "showAppInfo") {
                sendAppBaseInfo()
            } else if (action == "open_book") {
                if (extra != null) {
                    val bookId = extra.optString("bookId")
                    Log.d("DebugSetUtil", "open_book=$bookId")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Connects the loader's callbacks to this object: commands go to handleDebugMessage, and the
     * config result goes to setDebugConfig.
     */
    private class DebugInfoListener : SplashDebugConfigLoader.DebugLoadListener {
        override fun onCommand(debugJson: String) {
            DebugModeUtil.handleDebugMessage(debugJson)
        }

        override fun onResult(debugJson: String?) {
            Logger2.log("debugJson", "onDebugInfo   debugJson=$debugJson")
            // setDebugConfig returns early on a null bean, so nothing is applied when parsing
            // yields null.
            val debugBean = JsonUtil.parseJson<DebugBean>(debugJson, DebugBean::class.java)
            DebugModeUtil.setDebugConfig(debugBean)
        }

    }
}
