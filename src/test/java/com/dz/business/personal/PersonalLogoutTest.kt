/*
 * Signs in a phone user through the code page's view model, then walks settings, account security,
 * the logout notice, its confirm dialog and the success page, and checks that the stored token is
 * cleared and the personal tab offers login again. A second test taps WeChat login from the login
 * page and checks the toast it raises. Both tests share the test server, the token in BaseKv and
 * the queue of started activities that startNext takes from, so each step waits until the previous
 * one's activity or answer has arrived.
 */
package com.dz.business.personal

import android.view.View
import android.widget.FrameLayout
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.dialog.LogoutConfirmDialog
import com.dz.business.personal.ui.page.AccountSecurityActivity
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LogoutNoticeActivity
import com.dz.business.personal.ui.page.LogoutSuccessActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.business.personal.vm.LoginPhoneCodeVM
import com.dz.platform.common.toast.ToastManager
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * Issue 15, jobs 2 and 3: a phone user closes the account from account security (notice, confirm
 * dialog, 1008, success page) and the app is a guest again; WeChat login answers that WeChat is
 * not installed on this device.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalLogoutTest {
    /**
     * Built fresh in setUp and stopped in tearDown, so no server state or stored token carries
     * over between tests.
     */
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
    }

    @After
    fun tearDown() = app.stop()

    private fun toast(): String? = ToastManager.getInstance().pendingMessage?.text?.toString()

    /**
     * True while an activity start is queued but not yet taken by startNext; the tests wait on it
     * where the start happens only after a server answer.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null

    /** Signs in with the phone code, through the code page's view model. */
    private fun signIn(phone: String) {
        // Signing in has to follow this order: codeSentTo stays null until the server has answered
        // getVerCode, so the login must wait for it before using the code.
        val vm = LoginPhoneCodeVM()
        vm.getVerCode(phone, 0)
        app.waitFor { app.server.codeSentTo(phone) != null }
        vm.tryToLogin(app.server.codeSentTo(phone)!!, "test")
        app.waitFor { BaseKv.token.isNotEmpty() }
    }

    @Test
    fun logoutFromAccountSecurityLeavesAGuest() {
        // The tab is opened before signing in so the same fragment can be resumed at the end to
        // show the guest state.
        val page = app.openPersonalTab()
        signIn("13800138000")
        PersonalMR.get().setting().start()
        val settings = app.startNext(SettingActivity::class.java)
        app.tap(settings.mViewBinding.itemAccount)
        val security = app.startNext(AccountSecurityActivity::class.java)
        app.picture(security, "personal_account_security")
        assertEquals(View.VISIBLE, security.mViewBinding.groupLoginHasBind.visibility)
        assertEquals("138****8000", security.mViewBinding.tvPhoneNumber.text.toString())

        app.tap(security.mViewBinding.layoutLogout)
        val notice = app.startNext(LogoutNoticeActivity::class.java)
        app.waitFor { notice.mViewModel.ruleLiveData.value != null }
        app.picture(notice, "personal_logout_notice")
        app.tap(notice.mViewBinding.cbProtocol)
        // The tick alone does not enable the button; it only turns enabled and fully opaque after
        // the main looper's clock is moved on by 31 seconds.
        assertFalse(notice.mViewBinding.btnLogout.isEnabled)
        // a button that does nothing yet looks it: its background half seen
        assertEquals(127, notice.mViewBinding.btnLogout.background.current.alpha)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(notice.mViewBinding.btnLogout.isEnabled)
        assertEquals(255, notice.mViewBinding.btnLogout.background.current.alpha)

        app.tap(notice.mViewBinding.btnLogout)
        // The dialog is found as the first child of a FrameLayout child of the decor view; single
        // fails if there is none or more than one.
        val decor = notice.window.decorView as FrameLayout
        val dialog = (0 until decor.childCount).mapNotNull { (decor.getChildAt(it) as? FrameLayout)?.getChildAt(0) }
            .filterIsInstance<LogoutConfirmDialog>().single()
        // The assets line must show the same coin count that the app helper reports for this user.
        assertEquals("看点 ${app.coins()}", dialog.mViewBinding.tvAssets.text.toString())
        app.picture(notice, "personal_logout_dialog")
        app.tap(dialog.mViewBinding.btnOk)
        app.waitFor { nextStarted() }
        app.picture(app.startNext(LogoutSuccessActivity::class.java), "personal_logout_success")
        assertTrue(notice.isFinishing)

        // the closed account's token is refused, and the app takes it as expired: a guest again
        page.onResume()
        app.waitFor { BaseKv.token.isEmpty() }
        assertTrue(BaseKv.token.isEmpty())
        app.waitFor { page.mViewBinding.layoutHeader.mViewBinding.btnLogin.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.mViewBinding.layoutHeader.mViewBinding.btnLogin.visibility)
    }

    @Test
    fun weChatLoginReportsThatWeChatIsNotInstalled() {
        val page = app.openPersonalTab()
        app.tap(page.mViewBinding.layoutHeader.mViewBinding.btnLogin)
        app.startNext(LoginEntranceActivity::class.java)
        app.waitFor { nextStarted() }
        val login = app.startNext(LoginMainActivity::class.java)
        // The terms are agreed to first, so the tap reaches the WeChat check rather than stopping
        // at the agreement.
        app.tap(login.mViewBinding.flCheckBox)
        app.tap(login.mViewBinding.layoutOtherLogin.wechatBtn!!)
        assertEquals("您暂未安装微信", toast())
        assertTrue(BaseKv.token.isEmpty())
    }
}
