package session

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils

import account.AccountInfo
import device.DeviceInfo
import launch.getStartTimeMillis

import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.QueryIdUtil
import com.dz.foundation.base.utils.AppActiveTracker
import com.dz.foundation.base.utils.TimeUtils

import java.util.UUID

/** Aggregates common app runtime identity and device information. */
object AppSession {

    var cachedUserId: String? = null

    private var sessionId: String = ""

    var cachedSessionId: String = ""

    /** Seconds in the background after which a new session is started. */
    private var sessionTimeoutSeconds = 600

    private val sessionTimeoutCallback = object : AppActiveTracker.AppActiveListener {

        // Negative until the first background event, so a foreground event before any
        // backgrounding never starts a session.
        private var startTimeMillis = -1L

        override fun onForeground(activity: Activity) {
            if (startTimeMillis < 0) {
                return
            }
            // Uses elapsedRealtime so wall-clock changes do not affect the background duration.
            val now = SystemClock.elapsedRealtime()
            val duration = now - startTimeMillis
            // Compares milliseconds; the default of 600 seconds means 600000 ms in the background
            // before a new session begins.
            if (duration >= sessionTimeoutSeconds * 1000) {
                // Only cachedSessionId is replaced; sessionId from getOrCreateSessionId stays
                // fixed for the process.
                refreshSessionId()
                reportSessionStart()
            }
        }

        override fun onActive(activeActivity: Activity) {
        }

        override fun onBackground(activity: Activity) {
            startTimeMillis = SystemClock.elapsedRealtime()
        }
    }

    fun getInstallTimeSeconds(): Long {
        return getInstallTime() / 1000
    }

    private fun refreshSessionId() {
        cachedSessionId = createUuid()
    }

    fun getChannelId(): String {
        return AppInfoUtils.getChannelId()
    }

    fun isAgreed(): Boolean {
        return AppInfoUtils.isAgreed()
    }

    fun getAppVersion(): String {
        return AppInfoUtils.getAppVersion()
    }

    fun getInstallTime(): Long {
        return AppInfoUtils.getInstallTime()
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
        return AppInfoUtils.isFirstInstall()
    }

    /** Whole hours elapsed since [getInstallTime]. */
    fun getHoursSinceInstall(): Long {
        // Integer division truncates, so 5399 seconds after install gives 1 hour.
        return (TimeUtils.currentTimeMillis() - getInstallTime()) / 1000 / 3600
    }

    fun getDeviceId(): String {
        return AppInfoUtils.getDeviceId()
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
        return AppInfoUtils.getOaid()
    }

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
            // With no cached user id, the process session id is reused and cached, so later calls
            // return the same value.
            cachedUserId = getOrCreateSessionId()
        }
        return cachedUserId.toString()
    }

    private fun reportSessionStart() {
        QueryIdUtil.refreshQueryId("02")
    }

    fun getSdkVersion(): Int {
        // Fixed value, not read from the device.
        return 26
    }

    fun getSessionIdOrDefault(): String {
        // Before the first timeout refresh this falls back to the user id.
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

    /**
     * Session timeout tracking only works after this is called.
     */
    fun registerLifecycle() {
        AppActiveTracker.register("app", sessionTimeoutCallback)
    }

    fun getBootTime(): Long {
        return DeviceInfo.getBootTime()
    }
}
