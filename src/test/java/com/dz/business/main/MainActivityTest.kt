package com.dz.business.main

import com.dz.business.main.ui.MainActivity
import com.dz.foundation.ui.view.navigation.NavigationTabView
import com.dz.platform.common.toast.ToastManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The home page as the splash opens it: the init request (1001) names the bottom tabs, the splash
 * keeps them (BaseKv.mainTabList) and the landing config, then starts MainActivity through MainMR.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var app: MainApp

    @Before
    fun setUp() {
        app = MainApp(init = false)
    }

    @After
    fun tearDown() = app.stop()

    private fun back(activity: MainActivity, afterMillis: Long) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(afterMillis))
        activity.onBackPressed()
    }

    @Test
    fun bottomBarShowsTheInitTabsSwitchesPagesAndExitsOnASecondQuickBack() {
        val init = app.initUser()
        assertEquals(listOf("shelf", "store", "personal"), init.showBottomBarList)

        val activity = app.openMain()
        val bar = activity.mViewBinding.bottomBar
        val pager = activity.mViewBinding.viewPager

        // one tab per name of the init config, in its order, each with its label
        assertEquals(listOf("shelf", "store", "personal"), bar.tabItems.map { it.tabName })
        assertEquals(3, bar.tabContainer.childCount)
        assertEquals(listOf("书架", "书城", "我的"),
            (0 until 3).map { (bar.tabContainer.getChildAt(it) as NavigationTabView).findViewById<android.widget.TextView>(
                com.dz.foundation.ui.R.id.textView).text.toString() })
        assertEquals(3, pager.adapter!!.itemCount)
        // a new user lands on the store (landing config showPage 2)
        assertEquals(1, bar.currentTabPosition)
        assertEquals(1, pager.currentItem)

        // a tap on a tab shows its page
        bar.tabContainer.getChildAt(2).performClick()
        app.idle()
        assertEquals(2, bar.currentTabPosition)
        assertEquals(2, pager.currentItem)

        // back away from the store goes to the store, counts as the first press: a hint, no exit
        back(activity, 1000)
        assertEquals(1, pager.currentItem)
        assertEquals("再按一次退出", ToastManager.getInstance().pendingMessage?.text)
        assertFalse(activity.isFinishing)
        // a second press after the window (3 s, on the wall clock the code reads) is a first press again
        Thread.sleep(3100)
        back(activity, 1000)
        assertFalse(activity.isFinishing)
        // a second press within the window exits
        back(activity, 1000)
        assertTrue(activity.isFinishing)
    }
}
