/*
 * Drives one Robolectric activity through stop and restart to check the app-wide foreground
 * tracking. The listener should see background and foreground transitions, ElapsedTimer should
 * hold the time of going to background, and AppActiveTracker.backgroundDuration should grow by the
 * time spent there. The listener is registered before the activity is built and removed in
 * finally, because the tracker objects are shared by every test in the JVM.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import app.kv2.ElapsedTimer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class LocalActivityManagerTest {

    @Test
    fun goingToBackgroundAndBackIsTimedAndReportedToListeners() {
        // activities left started by earlier tests in this JVM belong to other Applications
        LocalActivityManager::class.java.getDeclaredField("activityStartCount")
            .apply { isAccessible = true }.setInt(LocalActivityManager, 0)
        // Resetting this flag together with the start count makes the first stop below count as
        // going to background.
        LocalActivityManager::class.java.getDeclaredField("inBackground")
            .apply { isAccessible = true }.setBoolean(LocalActivityManager, false)
        val events = mutableListOf<String>()
        val listener = object : AppActiveTracker.AppActiveListener {
            override fun onForeground(activity: Activity) { events += "foreground" }
            override fun onBackground(activity: Activity) { events += "background" }
            override fun onActiveActivityChanged(activity: Activity) { events += "active" }
            override fun onDestroyed(activity: Activity) {}
        }
        AppActiveTracker.registerListener("test", listener)
        try {
            val controller = Robolectric.buildActivity(Activity::class.java).setup()
            val activity = controller.get()
            assertSame(activity, LocalActivityManager.getTopActivity())

            controller.pause().stop()
            assertEquals(listOf("active", "background"), events)
            assertTrue(ElapsedTimer.toBackgroundTimestamp > 0)

            val before = AppActiveTracker.backgroundDuration
            // The fake clock moves exactly 5 s, so the restart adds 5000 ms to backgroundDuration
            // and clears the background timestamp back to -1.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
            controller.start()
            assertEquals(listOf("active", "background", "foreground"), events)
            assertEquals(5_000L, AppActiveTracker.backgroundDuration - before)
            assertEquals(-1L, ElapsedTimer.toBackgroundTimestamp)

            controller.resume().pause().stop().destroy()
            // Once the activity is destroyed, its ui id no longer resolves to an activity.
            assertNull(LocalActivityManager.findActivityByUiId(LocalActivityManager.uiIdOf(activity)))
        } finally {
            AppActiveTracker.unregisterListener(listener)
        }
    }
}
