/*
 * Checks the two alert dialog routes of BBaseMR against a real page. setUp builds
 * TestPageActivity, and each test starts a route and idles the main looper so the dialog attaches
 * to the page. shownDialog then finds the dialog by type among the decor view's children, the test
 * taps its buttons, and it checks the counted callbacks. After another idle it checks that the
 * dialog is gone from the decor view and, for the alert route, from the DialogManager's count.
 * Static state has to be reset around every test: the click throttle in setUp and the list of open
 * activities in tearDown.
 */
package com.dz.business.base.ui

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.click.ThrottledClickListener
import com.dz.business.base.BBaseMR
import com.dz.business.base.R
import com.dz.business.base.ui.component.AlertDialogComp
import com.dz.business.base.ui.component.CommonDialogComp
import com.dz.platform.common.base.ui.dialog.DialogManager
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import com.dz.reader.TestApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlertDialogRouteTest {

    private lateinit var controller: ActivityController<TestPageActivity>
    private lateinit var host: TestPageActivity

    @Before
    fun setUp() {
        // the click throttle's clock is static; each test's clock starts again
        ThrottledClickListener.lastGlobalClickTime = 0L
        // Also cleared, so that no tap from an earlier test counts against the first tap here.
        ThrottledClickListener.lastClickKey = ""
        // setup() takes the page through create, start and resume, so it has a window and a decor
        // view for the dialogs to attach to.
        controller = Robolectric.buildActivity(TestPageActivity::class.java).setup()
        host = controller.get()
    }

    /** The app keeps its open activities in a static list: close the page again. */
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun idle(millis: Long = 0) {
        // Advances the paused main looper's clock by millis and runs every task due by then; with
        // 0, only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * The manager is kept as a tag on the decor view; the nullable cast gives null when no tag is
     * set.
     */
    private fun dialogManager(): DialogManager? =
        (host.window.decorView as FrameLayout).getTag(com.dz.platform.common.R.id.common_dialog_manager_tag) as DialogManager?

    private inline fun <reified T : PDialogComponent<*>> shownDialog(): T? {
        // A dialog is looked for as the first child of a FrameLayout wrapper on the decor view,
        // and the first one of type T wins. reified T is what makes the is-check possible.
        val decor = host.window.decorView as FrameLayout
        for (i in 0 until decor.childCount) {
            val wrapper = decor.getChildAt(i) as? FrameLayout ?: continue
            val child = if (wrapper.childCount > 0) wrapper.getChildAt(0) else null
            if (child is T) return child
        }
        return null
    }

    /** A finger's tap through the dialog's window (after the app-wide click throttle). */
    private fun click(view: View) {
        TestApp.tap(view)
    }

    @Test
    fun alertDialogRouteShowsOverThePageAndReportsItsButtons() {
        var sure = 0
        var cancel = 0
        BBaseMR.instance.alertDialog().apply {
            title = "Delete the book?"
            content = "It leaves the shelf."
            sureText = "Delete"
            onSure { sure++ }
            onCancel { cancel++ }
        }.start()
        // Runs the queued show, so the dialog is attached before it is looked up.
        idle()

        val dialog = shownDialog<AlertDialogComp>()
        assertNotNull(dialog)
        assertEquals(1, dialogManager()!!.dialogCount)
        val tvTitle = dialog!!.findViewById<android.widget.TextView>(R.id.tv_title)
        assertEquals("Delete the book?", tvTitle.text.toString())
        assertEquals("It leaves the shelf.", dialog.findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
        assertEquals("Delete", dialog.findViewById<android.widget.TextView>(R.id.btn_sure).text.toString())

        click(dialog.findViewById(R.id.btn_sure))
        // The sure callback has already run when click returns, before any idle; the dialog itself
        // closes only after the looper runs on.
        assertEquals(1, sure)
        assertEquals(0, cancel)
        // Gives the closing up to a second of looper time before the count and the view tree are
        // checked.
        idle(1000)
        assertEquals(0, dialogManager()!!.dialogCount)
        assertNull(shownDialog<AlertDialogComp>())

        // the cancel button reports cancel, not sure, and closes the dialog too
        BBaseMR.instance.alertDialog().apply {
            title = "Again?"
            onSure { sure++ }
            onCancel { cancel++ }
        }.start()
        idle()
        // The first dialog is already gone, so this lookup can only find the new one.
        click(shownDialog<AlertDialogComp>()!!.findViewById(R.id.btn_cancel))
        assertEquals(1, sure)
        assertEquals(1, cancel)
        idle(1000)
        assertNull(shownDialog<AlertDialogComp>())
    }

    @Test
    fun commonAlertDialogRouteReportsSureAndClosesOnCancelWithoutReporting() {
        var sure = 0
        var dismissed = 0
        BBaseMR.instance.commonAlertDialog().apply {
            title = "Turn on reminders?"
            cancelText = "Later"
            onSure { sure++ }
        }.also { it.dismissCallbackBlock = { dismissed++ } }.start()
        idle()

        val dialog = shownDialog<CommonDialogComp>()
        assertNotNull(dialog)
        assertEquals("Turn on reminders?", dialog!!.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertEquals("Later", dialog.findViewById<android.widget.TextView>(R.id.btn_cancel).text.toString())

        click(dialog.findViewById(R.id.btn_cancel))
        idle(1000)
        assertEquals(0, sure)
        // Cancel closes the dialog without reporting sure: the dismiss count is 1 and sure is
        // still 0, since no onCancel was given.
        assertEquals(1, dismissed)
        assertNull(shownDialog<CommonDialogComp>())

        // This second route has no dismiss block, so dismissed stays at 1 whatever happens below.
        BBaseMR.instance.commonAlertDialog().apply {
            title = "Turn on reminders?"
            onSure { sure++ }
        }.start()
        idle()
        click(shownDialog<CommonDialogComp>()!!.findViewById(R.id.btn_sure))
        idle(1000)
        assertEquals(1, sure)
        assertTrue(shownDialog<CommonDialogComp>() == null)
    }
}
