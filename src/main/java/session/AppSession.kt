/*
 * Serves identity, device and account values to callers, mostly read straight from BaseKv,
 * DeviceInfo, AppModule and AccountInfo. It also keeps three in-memory ids: a lazily created
 * sessionId, cachedUserId that falls back to it, and cachedSessionId. cachedSessionId is replaced
 * with a fresh UUID when the app returns after a long enough stay in the background.
 * registerLifecycle must run for that timeout to take effect.
 */
package session

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils

import account.AccountInfo
import device.DeviceInfo
import launch.getStartTimeMillis

import com.dz.business.base.api.IAgreePrivacyPolicy
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.AppActiveTracker
import com.dz.foundation.base.utils.TimeUtils
import kv.BaseKv

import java.util.UUID

/** Aggregates common app runtime identity and device information. */
object AppSession {

    /**
     * Null until getUserId first runs, and then it holds the session id, not an account uid.
     */
    var cachedUserId: String? = null

    private var sessionId: String = ""

    /**
     * Empty until the first background timeout, and getSessionIdOrDefault falls back to getUserId
     * while it is empty.
     */
    var cachedSessionId: String = ""

    /** Seconds in the background after which a new session is started. */
    private var sessionTimeoutSeconds = 600

    private val sessionTimeoutCallback = object : AppActiveTracker.AppActiveListener {

        // Stays -1 until the first onBackground, so the first foreground is never counted as a
        // return.
        private var startTimeMillis = -1L

        override fun onForeground(activity: Activity) {
            if (startTimeMillis < 0) {
                return
            }
            val now = SystemClock.elapsedRealtime()
            val duration = now - startTimeMillis
            // The timeout is converted from seconds to milliseconds. With the default 600,
            // backgrounding at elapsed 1,000,000 ms and returning at 1,700,000 gives 700,000 ≥
            // 600,000, so a new id is made.
            if (duration >= sessionTimeoutSeconds * 1000) {
                refreshSessionId()
                reportSessionStart()
            }
        }

        override fun onActiveActivityChanged(activity: Activity) {
        }

        override fun onDestroyed(activity: Activity) {
        }

        override fun onBackground(activity: Activity) {
            // Overwritten on each background and never cleared, so every later foreground is
            // measured from the latest background.
            startTimeMillis = SystemClock.elapsedRealtime()
        }
    }

    /** 账户余额(看点)，用户信息到来之前为 -1 */
    val accountBalance: Int
        get() = BaseKv.amount

    /** 代金券余额，用户信息到来之前为 -1 */
    val cashCoupon: Int
        get() = BaseKv.award

    /** 调试模式(调试配置生效后为 true) */
    val isDebugMode: Boolean
        get() = BaseKv.debugMode

    val packageName: String
        get() = AppModule.getPackageName()

    fun getInstallTimeSeconds(): Long {
        return getInstallTime() / 1000
    }

    private fun refreshSessionId() {
        cachedSessionId = createUuid()
    }

    fun getChannelId(): String {
        return BaseKv.channelCode
    }

    fun isAgreed(): Boolean {
        return IAgreePrivacyPolicy.instance.isAgreed()
    }

    fun getAppVersion(): String {
        return AppModule.getAppVersionName() ?: ""
    }

    fun getInstallTime(): Long {
        return BaseKv.installTime
    }

    fun getStartTime(): Long {
        return getStartTimeMillis()
    }

    fun getScreenWidth(): Int {
        return DeviceInfo.getScreenWidth()
    }

    /** Builds the OS version, brand and model string. */
    fun getDeviceModel(): String {
        return "android${Build.VERSION.SDK_INT};${Build.BRAND};${Build.MODEL}"
    }

    fun isFirstInstall(): Boolean {
        return !BaseKv.appInitialized
    }

    /** Whole hours elapsed since [getInstallTime]. */
    fun getHoursSinceInstall(): Long {
        // Both values are treated as milliseconds. A 7,200,000 ms gap gives 7,200 s and then 2
        // hours, and integer division drops any remainder.
        return (TimeUtils.currentServerTimeMillis() - getInstallTime()) / 1000 / 3600
    }

    fun getDeviceId(): String {
        return BaseKv.utdid
    }

    fun updateSessionTimeout(seconds: Int) {
        sessionTimeoutSeconds = seconds
    }

    fun createUuid(): String {
        return UUID.randomUUID().toString()
    }

    fun getScreenHeight(): Int {
        return DeviceInfo.getScreenHeight()
    }

    fun getOaid(): String {
        return BaseKv.oaid
    }

    /**
     * Created once per process and then kept, and refreshSessionId never touches this field.
     */
    fun getOrCreateSessionId(): String {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = createUuid()
        }
        return sessionId
    }

    fun getNetworkType(): Int {
        return DeviceInfo.getNetworkType()
    }

    fun getUserId(): String {
        if (cachedUserId == null) {
            cachedUserId = getOrCreateSessionId()
        }
        return cachedUserId.toString()
    }

    private fun reportSessionStart() {
        // QueryIdUtil.sendQueryId("02") once base utils' QueryIdUtil is in the build
    }

    fun getSdkVersion(): Int {
        return 26
    }

    /**
     * Falls through to getUserId, so before any timeout this returns the same value as
     * getOrCreateSessionId.
     */
    fun getSessionIdOrDefault(): String {
        if (cachedSessionId.isEmpty()) {
            return getUserId()
        }
        return cachedSessionId
    }

    fun getUid(): String {
        return AccountInfo.getUid()
    }

    fun getCarrier(): String {
        return DeviceInfo.getCarrier()
    }

    fun nextUuid(): String {
        return createUuid()
    }

    fun registerLifecycle() {
        AppActiveTracker.registerListener("app", sessionTimeoutCallback)
    }

    fun getBootTime(): Long {
        return DeviceInfo.getBootTime()
    }
}
