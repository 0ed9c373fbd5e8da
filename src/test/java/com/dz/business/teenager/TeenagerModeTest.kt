package com.dz.business.teenager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.teenager2.TeenagerModeManager
import app.teenager3.TeenagerKV
import app.ui.pager.FragmentListAdapter
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.main.MainApp
import com.dz.business.main.ui.MainActivity
import com.dz.business.teenager.ui.compoment.OvertimeDialogComp
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.business.teenager.ui.compoment.TransfiniteDialogComp
import com.dz.business.teenager.ui.page.EnterTeenModeActivity
import com.dz.business.teenager.ui.page.TeenagerModeActivity
import com.dz.business.teenager.ui.page.TeenagerModeFragment
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.business.teenager.ui.page.TeenagerShelfFragment
import com.dz.business.teenager.ui.widget.DzInputNumberView
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.network.ShelfService
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.toast.ToastManager
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Teenager mode as the app reaches it over the home page: the dialog that offers it, the 4-digit
 * password that turns it on, the teenager screen with its two tab pages, the limits its timer
 * keeps, and the password that turns it off.
 */
@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest {
    private lateinit var app: MainApp
    private lateinit var main: MainActivity
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        BaseKv.isYoungMode = 0
        BaseKv.teenagerOverTime = 0
        atHour(12)
        app = MainApp()
        main = app.openMain()
    }

    @After
    fun tearDown() {
        TeenagerModeManager.stopAndSave(isReset = true, isRemove = true)
        app.stop()
        BaseKv.isYoungMode = 0
        BaseKv.teenagerOverTime = 0
        TimeZone.setDefault(zone)
    }

    /** Moves the default time zone so that the local hour is the one given. */
    private fun atHour(hour: Int) {
        val utcHour = ((System.currentTimeMillis() / 3_600_000) % 24).toInt()
        val offset = Math.floorMod(hour - utcHour + 12, 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (offset >= 0) "+" else "-") + Math.abs(offset)))
    }

    /** Types the digits on a password page and taps its button. */
    private fun TeenagerPasswordActivity.enter(digits: String) {
        app.type(findViewById<DzInputNumberView>(R.id.inv_password), digits)
        app.tap(findViewById(R.id.tv_determine))
    }

    private fun pendingToast() = ToastManager.getInstance().pendingMessage?.text

    @Test
    fun theDialogOffersItAPasswordTurnsItOnAndOnlyThatPasswordTurnsItOff() {
        // four books on the user's shelf, which the teenager shelf lists
        var added = false
        ShelfService.instance.getShelfInfo()
            .setParams(1, 0, listOf("11001", "11002", "11003", "11004").map { ShelfRequestBook().apply { bookId = it } })
            .setOnEnd { added = true }.execute()
        app.waitFor { added }
        TeenagerMR.get().teenagerModeDialog().start()
        app.idle()
        app.picture(main, "teenager-dialog")
        app.tap(app.dialogOn<TeenagerModeDialogComp>(main)!!.findViewById(R.id.tv_enter_teenager_mode))
        val enter = app.startNext(EnterTeenModeActivity::class.java)
        app.picture(enter, "teenager-enter")
        app.tap(enter.findViewById(R.id.tv_determine))

        // a short password leaves the button off; four digits lead on to the confirmation
        val set = app.startNext(TeenagerPasswordActivity::class.java)
        app.type(set.findViewById<DzInputNumberView>(R.id.inv_password), "12")
        assertFalse(set.findViewById<View>(R.id.tv_determine).isEnabled)
        assertEquals(127, set.findViewById<View>(R.id.tv_determine).background.current.alpha)
        set.enter("2468")
        app.picture(set, "teenager-password")
        val confirm = app.startNext(TeenagerPasswordActivity::class.java)

        // another password is refused there; the same one turns teenager mode on
        confirm.enter("1357")
        assertEquals("两次输入的密码不一致", pendingToast())
        assertEquals("", confirm.findViewById<DzInputNumberView>(R.id.inv_password).text.toString())
        confirm.enter("2468")
        app.waitFor { BaseKv.isYoungMode == 1 }
        val teen = app.startNext(TeenagerModeActivity::class.java)
        // the set page closes with the confirm page
        assertTrue(confirm.isFinishing && set.isFinishing && enter.isFinishing)

        // the teenager screen: its shelf and the page to leave, one tab each
        val pages = (teen.findViewById<ViewPager2>(R.id.viewPager).adapter as FragmentListAdapter).fragments
        assertEquals(listOf(TeenagerShelfFragment::class.java, TeenagerModeFragment::class.java), pages.map { it.javaClass })

        // leaving asks for the password: a wrong one is refused, the right one goes back home
        // three 110dp covers a row, each whole on the screen
        val books = pages[0].requireView().findViewById<DzRecyclerView>(R.id.drv_books)
        app.waitFor { books.childCount == 4 }
        app.picture(teen, "teenager-shelf")
        val cover = (110 * teen.resources.displayMetrics.density).toInt()
        (0 until 3).map { books.getChildAt(it) }.forEach { cell ->
            val at = IntArray(2).also { cell.getLocationInWindow(it) }
            assertTrue(cell.width >= cover && at[0] + cell.width <= teen.window.decorView.width)
        }
        // its second tab, the page to leave
        app.tap(teen.findViewById<BottomBarLayout>(R.id.bottomBar).tabContainer.getChildAt(1))
        app.tap(pages[1].requireView().findViewById(R.id.tv_determine))
        val off = app.startNext(TeenagerPasswordActivity::class.java)
        off.enter("1111")
        app.waitFor { pendingToast() == "密码错误" }
        assertEquals(1, BaseKv.isYoungMode)
        off.enter("2468")
        app.waitFor { BaseKv.isYoungMode == 0 }
        app.startNext(MainActivity::class.java)
        assertTrue(teen.isFinishing)
    }

    @Test
    fun theTimerShowsTheOvertimeDialogAtTheDailyLimitAndTheRestDialogAtNight() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        TeenagerKV.antiDayTime = today
        TeenagerKV.antiTime = 40 * 60
        TeenagerModeManager.usedSeconds = 40 * 60
        TeenagerMR.get().teenagerMode().start()
        val teen = app.startNext(TeenagerModeActivity::class.java)
        assertNotNull(app.dialogOn<OvertimeDialogComp>(teen))
        app.picture(teen, "teenager-overtime")

        // a longer limit set for the user lets the time already used pass
        BaseKv.teenagerOverTime = 60
        TeenagerModeManager.enforceLimit()
        assertEquals(60 * 60, TeenagerModeManager.limitSeconds)

        // from 22:00 to 6:00 the app rests: the rest dialog
        atHour(23)
        TeenagerModeManager.enforceLimit()
        app.idle()
        assertNotNull(app.dialogOn<TransfiniteDialogComp>(teen))
    }
}
