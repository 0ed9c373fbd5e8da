/*
 * Tracks daily app-use seconds in usedSeconds, persists them in TeenagerKV, and posts to
 * BottomBarService when the night hours or the limit apply. enforceLimit checks both, resets the
 * count on a new day and starts a one-second Timer whose TeenagerTimerTask adds to the count.
 * startTimer also registers the listener, so going to background saves the count and stops the
 * timer, and coming back to foreground runs enforceLimit again.
 */
package app.teenager2

import android.app.Activity
import app.bottombar.BottomBarService
import app.teenager3.TeenagerKV
import com.dz.foundation.base.utils.AppActiveTracker
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.DateUtils
import kv.BaseKv
import java.util.Timer

object TeenagerModeManager {

    private var timer: Timer? = null
    /**
     * Seeded from the persisted count, and reloaded from TeenagerKV each time startTimer creates a
     * new timer.
     */
    var usedSeconds: Int = TeenagerKV.antiTime
    /**
     * Starts at 2400 seconds and is replaced only while BaseKv.teenagerOverTime is positive, so a
     * later zero keeps the last limit.
     */
    var limitSeconds: Int = 40 * 60

    private val listener = object : AppActiveTracker.AppActiveListener {


        override fun onForeground(activity: Activity) {
            enforceLimit()
        }

        override fun onActiveActivityChanged(activeActivity: Activity) {
        }

        override fun onDestroyed(activity: Activity) {
        }

        override fun onBackground(activity: Activity) {
            stopAndSave()
        }
    }

    fun enforceLimit() {

        if (DateUtils.isInHourRange(22, 24) || DateUtils.isInHourRange(0, 6)) {
            BottomBarService.service.observeHidden().post(true)
            return
        }
        BottomBarService.service.observeHidden().post(false)
        // teenagerOverTime is in minutes, so 30 gives 1800 seconds.
        if (BaseKv.teenagerOverTime > 0) {
            limitSeconds = BaseKv.teenagerOverTime * 60
        }
        // Runs before the comparison so yesterday's total cannot count against today.
        resetIfNewDay()
        if (usedSeconds >= limitSeconds) {
            // 达到限制
            BottomBarService.service.observeVisible().post(true)
            return
        }
        startTimer()
    }

    fun resetIfNewDay() {
        val today = java.text.SimpleDateFormat(
            "yyyyMMdd", java.util.Locale.CHINA
        ).format(java.util.Date())

        if (TeenagerKV.antiDayTime != today) {
            TeenagerKV.antiTime = 0
            usedSeconds = 0
            TeenagerKV.antiDayTime = today
        }
    }

    fun startTimer() {
        if (timer != null) return
        timer = Timer()
        usedSeconds = TeenagerKV.antiTime
        Logger2.log("TEENAGER_TIMER", "开始时间：$usedSeconds")
        timer?.schedule(TeenagerTimerTask(), 1000, 1000)
        // Unregistering first leaves a single registration even if startTimer runs again after a
        // stop.
        AppActiveTracker.unregisterListener(listener)
        AppActiveTracker.registerListener("app", listener)
    }

    fun stopAndSave(isReset: Boolean? = false, isRemove: Boolean? = false) {
        if (isReset == true) {
            usedSeconds = 0
        }
        // Saved before the timer is cancelled, so the next startTimer resumes from this count.
        TeenagerKV.antiTime = usedSeconds
        if (isRemove == true) {
            AppActiveTracker.unregisterListener(listener)
        }
        timer?.cancel()
        timer = null
        Logger2.log("TEENAGER_TIMER", "缓存时间：${TeenagerKV.antiTime}")
    }
}
