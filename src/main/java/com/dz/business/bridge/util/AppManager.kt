/*
 * Holds app-level actions: opening the main screen on the store tab, exiting the app, and a logout
 * that wipes local data before exiting. Logout runs clearAppCache on the IO dispatcher, waits
 * briefly, then exits.
 */
package com.dz.business.bridge.util

import android.app.Activity
import cache.CacheHelper
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.main.MainMR
import com.dz.business.base.utils.AppExitUtil
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.track.tracker.Tracker
import app.repository.dao.DaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.bridge.ReaderNavigator

object AppManager {
    fun openStore() {
        MainMR.get()
            .main()
            .apply { selectedTab = "store" }
            .start()
    }

    fun exitApp() {
        AppExitUtil.exitApp()
    }

    /**
     * Suspend function that clears the DAO data and the cache, passes the activity to the common
     * service if one exists, stops reader playback, reinitialises tracking and removes shortcuts,
     * in that order.
     */
    suspend fun clearAppCache(activity: Activity) {
        DaoProvider.clearAll()
        CacheHelper.clear()
        BCommonService.get()?.handleActivityEvent(activity)
        ReaderNavigator.holder.navigator.stopPlayback()
        Tracker.initSensor()
        ShortcutHelper.removeAllShortcuts(activity)
    }

    fun logout(activity: Activity) {
        GlobalScope.launch {
            // 先在后台清理缓存，稍作等待后再退出
            withContext(Dispatchers.IO) {
                clearAppCache(activity)
                delay(200)
            }
            // Runs only after withContext returns, so every clearing step and the 200 ms wait are
            // finished before the exit.
            exitApp()
        }
    }
}
