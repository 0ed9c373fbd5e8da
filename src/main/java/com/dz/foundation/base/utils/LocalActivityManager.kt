/*
 * Tracks the app's activities and its foreground/background state by registering as the
 * application's activity lifecycle callbacks. Created activities are appended to an ordered list
 * and removed on destroy, and lookups, top-activity queries and bulk finishing all read that list.
 * A started-activity counter detects background and foreground switches: entering background
 * stamps ElapsedTimer, and returning to foreground flushes the elapsed time into AppActiveTracker.
 * On the first activity created in the process, its class is compared with the launch activity to
 * flag a process rebuild. `register` must be called for any of this to run, and
 * `setMainActivityClass` only affects the rebuild check if it is called before that first
 * creation.
 */
package com.dz.foundation.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.context.AppContextHolder
import app.kv2.ElapsedTimer
import java.util.ArrayList

@SuppressLint("NewApi, StaticFieldLeak")
object LocalActivityManager : Application.ActivityLifecycleCallbacks {
    /**
     * Kept in creation order, so the last element is the newest; `addActivity` keeps entries
     * unique.
     */
    private val activities = mutableListOf<Activity>()

    /**
     * When set, this class name takes the place of the launcher intent lookup in
     * `launchActivityName`.
     */
    private var mainActivityClass: Class<out Activity>? = null

    //region 通过注册 activity 生命周期监控来检测应用的进程重建
    private var activityStartCount = 0
    /**
     * Set once per process on the first `onActivityCreated` and never cleared, so the rebuild
     * check runs only once.
     */
    private var firstActivityName: String? = null
    /**
     * Starts false, so the very first start after a cold launch neither flushes a duration nor
     * dispatches foreground.
     */
    private var inBackground: Boolean = false

    val launchActivityName: String?
        get() {
            try {
                // A configured main activity wins; otherwise the class of the package's launcher
                // intent is used, and the result is null if there is none or the lookup throws.
                if (mainActivityClass != null) {
                    return mainActivityClass!!.name
                }

                val packageManager = AppContextHolder.getPackageManager2()
                val packageName = AppContextHolder.getPackageName2()

                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)

                return launchIntent?.component?.className
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(LocalActivityManager)
    }

    fun setMainActivityClass(cls: Class<out Activity>) {
        mainActivityClass = cls
    }

    override fun onActivityPaused(activity: Activity) {
        Logger2.log("LocalActivityMgr", activity.toString() + "   onActivityPaused")
    }

    override fun onActivityResumed(activity: Activity) {
        Logger2.log("LocalActivityMgr", activity.toString() + "   onActivityResumed")
        recordResumed(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        Logger2.log("LocalActivityMgr", activity.toString() + "   onActivityStarted")
        if (activityStartCount == 0) {//应用后台到前台
            Logger2.log("onActivityStarted", "应用前台 activity = $activity")
            // Only a return after a real stop-to-zero counts as foreground; the initial 0-to-1
            // start of the process is skipped.
            if (inBackground) {
                flushBackgroundDuration()
                notifyForeground(activity)
            }
        }
        inBackground = false
        activityStartCount++
    }

    override fun onActivityStopped(activity: Activity) {
        Logger2.log("LocalActivityMgr", activity.toString() + "   onActivityStopped")
        // Balanced with the increment in `onActivityStarted`, so 0 means no activity is visible.
        activityStartCount--
        if (activityStartCount == 0) {//应用前台到后台
            inBackground = true
            onEnterBackground(activity)
            Logger2.log(
                "LocalActivityMgr",
                activity.toString() + "   onActivityStopped 应用后台"
            )
        }
    }


    //endregion
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        addActivity(activity)
        Logger2.log(
            "LocalActivityMgr",
            uiIdOf(activity) + "   create"
        )

        // 记录程序启动时创建的第一个 activity 名称
        if (firstActivityName == null) {
            firstActivityName = activity.javaClass.name
            // 当前 activity 的名称与启动的 activity 名称不相等时，就表示应用的进程被回收后重建了
            val launchActivityName = this.launchActivityName
            // `&&` binds tighter than `||`, so either test alone sets the flag: a known launch
            // name that differs from the first activity, or a non-root activity opened with
            // MAIN/LAUNCHER. For example, with launch class `Splash`, a first activity `Detail`
            // gives true.
            val restartFlag =
                        launchActivityName?.isNotEmpty() == true &&
                        launchActivityName != firstActivityName ||
                        !activity.isTaskRoot &&
                        activity.intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                        Intent.ACTION_MAIN == activity.intent.action
            Logger2.log("LocalActivityMgr", "restartFlag=$restartFlag firstActivityName=$firstActivityName")

            if (restartFlag) {
                // A pending background interval is counted before the restart is reported, and its
                // timestamp is cleared.
                flushBackgroundDuration()
                markRestart(activity)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
        Logger2.log(
            "LocalActivityMgr",
            activity.toString() + "     Destroyed"
        )
        Logger2.log(
            "LocalActivityMgr",
            "容器里activity 的数量：=" + activityCount + " 个"
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    fun flushBackgroundDuration() {
        val timer = ElapsedTimer
        // A timestamp of zero or less means no background entry is pending, so nothing is added;
        // resetting to -1 stops the same interval being counted twice.
        if (timer.toBackgroundTimestamp > 0L) {
            // Uses the same clock as `onEnterBackground`; a stored 10000 and a current 25000 add
            // 15000 ms.
            val now = SystemClock.elapsedRealtime()
            AppActiveTracker.addBackgroundDuration(now - timer.toBackgroundTimestamp)
        }
        timer.toBackgroundTimestamp = -1
    }


    fun finishAllActivities() {
        while (activities.size > 0) {
            // Each activity is removed before it is finished, so the loop ends without depending
            // on later destroy callbacks.
            val activity = activities.removeAt(activities.size - 1)
            activity.finish()
        }
    }

    /**
     * Only acts on tracked activities: every other entry is finished and `current` is left as the
     * sole entry.
     */
    fun bringToFront(current: Activity) {
        if (activities.contains(current)) {
            activities.remove(current)
            finishAllActivities()
            activities.add(current)
        }
    }

    fun addActivity(activity: Activity) {
        if (activities.contains(activity)) {
            return
        }
        activities.add(activity)
    }

    fun markRestart(activity: Activity) {
        AppActiveTracker.markRestart(activity)
    }
    fun getTopActivity(): Activity? {
        if (activities.size > 0) {
            // Scans from newest to oldest and skips finishing or destroyed activities, so a
            // closing top falls through to the one below.
            for (i in activities.size - 1 downTo 0) {
                val activity = activities[i]
                if (activity.isFinishing || activity.isDestroyed)
                    continue
                else
                    return activity
            }
        }
        return null
    }

    val activityCount: Int
        get() = activities.size

    fun getActivity(index: Int): Activity {
        return activities[index]
    }

    fun indexOfActivity(activity: Activity): Int? {
        // Gives null for an empty list but -1 for a non-empty list that lacks the activity.
        return if (activities.size > 0) {
            activities.indexOf(activity)
        } else {
            null
        }
    }

    fun startActivity(c: Class<*>) {
        val activity = getTopActivity()
        // Does nothing when no live activity exists; launching from an activity avoids needing a
        // new-task flag.
        if (activity != null) {
            val intent = Intent(activity, c)
            activity.startActivity(intent)
        }
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun findActivityByUiId(uiId: String?): Activity? {
        if (uiId != null) {
            for (a in activities) {
                // Returns the first match in creation order, compared through the same `uiIdOf`
                // used in logging.
                if (uiIdOf(a) == uiId) {
                    return a
                }
            }
        }

        return null
    }

    fun findActivityByClassName(className: String?): Activity? {
        if (className == null) {
            return null
        }

        val size = activities.size
        for (j in 0 until size) {
            val activity = activities[j]
            // Matches the full class name exactly, and only the oldest matching instance is
            // returned.
            if (activity.componentName.className == className) {
                return activity
            }
        }

        return null
    }

    fun findActivitiesByTag(uiTag: String): List<Activity> {
        val result = ArrayList<Activity>()

        for (a in activities) {
            // Collects all matches in creation order, and an empty list means none were found.
            if (uiTag == getUiTag2(a)) {
                result.add(a)
            }
        }

        return result
    }

    fun uiIdOf(activity: Activity): String {
        // Activities implementing ObjectFormatter supply their own id; all others get the default
        // one.
        return if (activity is ObjectFormatter) activity.getUiId() else ObjectFormatter.defaultUiId(activity)
    }

    fun onEnterBackground(activity: Activity) {
        // 标记进入后台的时间戳
        val timer = ElapsedTimer
        // This timestamp is consumed and reset by `flushBackgroundDuration` on the next foreground
        // or restart.
        timer.toBackgroundTimestamp = SystemClock.elapsedRealtime()

        AppActiveTracker.dispatchBackground(activity)
    }

    fun recordResumed(activity: Activity) {
        AppActiveTracker.dispatchActiveActivityChanged(activity)
    }

    fun notifyForeground(activity: Activity) {
        AppActiveTracker.dispatchForeground(activity)
    }

    fun getUiTag2(activity: Activity?): String {
        // Same fallback rule as `uiIdOf`, but for tags, and a null activity goes to the default
        // path.
        return if (activity is ObjectFormatter) activity.getUiTag() else ObjectFormatter.defaultUiTag(activity)
    }
}
