package com.dz.business.teenager

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import api.PersonalModuleApi
import app.click.ThrottledClickListener
import app.request.ApiHolder
import app.startup.SplashKV
import app.teenager2.TeenagerModeManager
import app.teenager3.TeenagerKV
import app.ui.pager.FragmentListAdapter
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.main.TestPersonalService
import com.dz.business.main.TestShelfService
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
import com.dz.foundation.network.setOnEnd
import com.dz.platform.common.base.ui.dialog.PDialogComponent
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import registry.ModuleRegistry
import server.ApiServer
import session.TrackKv
import shelf.ShelfContract
import java.text.SimpleDateFormat
import java.time.Duration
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
    private lateinit var server: ApiServer
    private val controllers = mutableListOf<ActivityController<*>>()
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl
        TrackKv.logServer = "http://127.0.0.1:${server.port}"
        TrackKv.sensorsServerUrl = "http://127.0.0.1:${server.port}/sa"
        SplashKV.agreePrivacyPolicy = true
        BaseKv.token = ""
        BaseKv.userId = ""
        BaseKv.isYoungMode = 0
        BaseKv.teenagerOverTime = 0
        BaseKv.mainTabList = "[\"shelf\",\"store\",\"personal\"]"
        ThrottledClickListener.lastGlobalClickTime = 0L
        ThrottledClickListener.lastClickKey = ""
        ModuleRegistry.register(ShelfContract::class.java, TestShelfService::class.java)
        ModuleRegistry.register(PersonalModuleApi::class.java, TestPersonalService::class.java)
        atHour(12)
        var ended = false
        ApiHolder.create().fetchInit().withParams().setOnEnd { ended = true }.execute()
        until { ended }
        MainMR.get().main().start()
        next(MainActivity::class.java)
    }

    @After
    fun tearDown() {
        TeenagerModeManager.stopAndSave(isReset = true, isRemove = true)
        controllers.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
        BaseKv.testHost = ""
        BaseKv.isYoungMode = 0
        BaseKv.teenagerOverTime = 0
        SplashKV.agreePrivacyPolicy = false
        TimeZone.setDefault(zone)
    }

    /** Moves the default time zone so that the local hour is the one given. */
    private fun atHour(hour: Int) {
        val utcHour = ((System.currentTimeMillis() / 3_600_000) % 24).toInt()
        val offset = Math.floorMod(hour - utcHour + 12, 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (offset >= 0) "+" else "-") + Math.abs(offset)))
    }

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            idle(10)
            Thread.sleep(10)
        }
    }

    private fun <T : Activity> next(cls: Class<T>): T {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(started?.component?.className == cls.name) { "started ${started?.component} instead of $cls" }
        val controller = Robolectric.buildActivity(cls, started).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    private inline fun <reified T : PDialogComponent<*>> Activity.shownDialog(): T? {
        val decor = window.decorView as FrameLayout
        for (i in 0 until decor.childCount) {
            val child = (decor.getChildAt(i) as? FrameLayout)?.let { if (it.childCount > 0) it.getChildAt(0) else null }
            if (child is T) return child
        }
        return null
    }

    /** Types the digits on a password page and taps its button. */
    private fun TeenagerPasswordActivity.enter(digits: String) {
        findViewById<DzInputNumberView>(R.id.inv_password).setText(digits)
        click(findViewById(R.id.tv_determine))
    }

    private fun pendingToast() = ToastManager.getInstance().pendingMessage?.text

    @Test
    fun theDialogOffersItAPasswordTurnsItOnAndOnlyThatPasswordTurnsItOff() {
        val main = controllers.first().get() as Activity
        TeenagerMR.get().teenagerModeDialog().start()
        idle()
        click(main.shownDialog<TeenagerModeDialogComp>()!!.findViewById(R.id.tv_enter_teenager_mode))
        val enter = next(EnterTeenModeActivity::class.java)
        click(enter.findViewById(R.id.tv_determine))

        // a short password leaves the button off; four digits lead on to the confirmation
        val set = next(TeenagerPasswordActivity::class.java)
        set.findViewById<DzInputNumberView>(R.id.inv_password).setText("12")
        assertFalse(set.findViewById<View>(R.id.tv_determine).isEnabled)
        set.enter("2468")
        val confirm = next(TeenagerPasswordActivity::class.java)

        // another password is refused there; the same one turns teenager mode on
        confirm.enter("1357")
        assertEquals("两次输入的密码不一致", pendingToast())
        assertEquals("", confirm.findViewById<DzInputNumberView>(R.id.inv_password).text.toString())
        confirm.enter("2468")
        until { BaseKv.isYoungMode == 1 }
        val teen = next(TeenagerModeActivity::class.java)
        assertTrue(confirm.isFinishing && enter.isFinishing)

        // the teenager screen: its shelf and the page to leave, one tab each
        val pages = (teen.findViewById<ViewPager2>(R.id.viewPager).adapter as FragmentListAdapter).fragments
        assertEquals(listOf(TeenagerShelfFragment::class.java, TeenagerModeFragment::class.java), pages.map { it.javaClass })

        // leaving asks for the password: a wrong one is refused, the right one goes back home
        click(pages[1].requireView().findViewById(R.id.tv_determine))
        val off = next(TeenagerPasswordActivity::class.java)
        off.enter("1111")
        until { pendingToast() == "密码错误" }
        assertEquals(1, BaseKv.isYoungMode)
        off.enter("2468")
        until { BaseKv.isYoungMode == 0 }
        next(MainActivity::class.java)
        assertTrue(teen.isFinishing)
    }

    @Test
    fun theTimerShowsTheOvertimeDialogAtTheDailyLimitAndTheRestDialogAtNight() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        TeenagerKV.antiDayTime = today
        TeenagerKV.antiTime = 40 * 60
        TeenagerModeManager.usedSeconds = 40 * 60
        TeenagerMR.get().teenagerMode().start()
        val teen = next(TeenagerModeActivity::class.java)
        assertNotNull(teen.shownDialog<OvertimeDialogComp>())

        // a longer limit set for the user lets the time already used pass
        BaseKv.teenagerOverTime = 60
        TeenagerModeManager.enforceLimit()
        assertEquals(60 * 60, TeenagerModeManager.limitSeconds)

        // from 22:00 to 6:00 the app rests: the rest dialog
        atHour(23)
        TeenagerModeManager.enforceLimit()
        idle()
        assertNotNull(teen.shownDialog<TransfiniteDialogComp>())
    }
}
