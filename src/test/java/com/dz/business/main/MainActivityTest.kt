package com.dz.business.main

import android.view.View
import android.widget.TextView
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.foundation.network.setOnSuccess
import home.request.HomeApi
import org.junit.Assert.assertNull
import org.robolectric.util.ReflectionHelpers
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
        app.tap(bar.tabContainer.getChildAt(2))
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

    /**
     * A new user's first start: the home page asks for its dialogs (1112) and shows them one after
     * another as each closes: the teenager-mode prompt, the update to the newer release (not
     * forced), the operation popup, whose showing is reported (1523) so that it comes once; the
     * store's tab gets its red dot.
     */
    @Test
    fun aNewUsersFirstStartShowsTheHomeDialogsOneAfterAnother() {
        app.initUser()
        app.askHomeDialogs()
        val main = app.openMain()
        app.waitFor { HomeDialogManager.pendingDialogs.isNotEmpty() }
        app.idle(1500)
        val teen = app.dialogOn<TeenagerModeDialogComp>(main)!!
        app.picture(main, "home-teenager")
        app.tap(teen.findViewById(R.id.tv_determine))
        app.idle(1000)

        val update = app.dialogOn<UpdateAppDialogComp>(main)!!
        assertEquals("发现新版本 1.1.0", update.findViewById<TextView>(R.id.tv_title).text.toString())
        app.picture(main, "home-update")
        app.tap(update.findViewById(R.id.tv_cancel))
        app.idle(1000)

        val operation = app.dialogOn<OperationDialog>(main)!!
        app.picture(main, "home-operation")
        app.tap(operation.findViewById(R.id.iv_close))
        app.idle(1000)
        assertNull(app.dialogOn<OperationDialog>(main))
        val store = main.mViewBinding.bottomBar.tabContainer.getChildAt(1)
        assertEquals(1f, ReflectionHelpers.getField<View>(store, "dotView").scaleX)

        // asked again: the prompt and the popup were shown to this user, the update is still offered
        var again: HomeDialogInfoBean? = null
        HomeApi.getApi().homeDialog().withPushParams().setOnSuccess { again = it.data }.execute()
        app.waitFor { again != null }
        assertEquals(0, again!!.isPopTeenModel)
        assertNull(again!!.operating)
        assertEquals("1.1.0", again!!.versionUpdateVo?.version)
    }
}
