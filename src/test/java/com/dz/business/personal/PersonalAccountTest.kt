/*
 * Signs a user in with a phone code through LoginPhoneCodeVM and the local server, then opens the
 * settings page through PersonalMR. It taps exit account and confirms in the dialog found on the
 * window's decor view. It then checks that the token is empty and that the user id differs from
 * the signed-in one.
 */
package com.dz.business.personal

import android.view.View
import android.widget.FrameLayout
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.ExitAccountDialogComp
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.business.personal.vm.LoginPhoneCodeVM
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 15, job 2: a signed-in user leaves the account from the settings page: the exit dialog
 * asks the server (1009), which hands back a new guest, and the app drops the token.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalAccountTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
        // Every test starts with the personal tab open.
        app.openPersonalTab()
    }

    @After
    fun tearDown() = app.stop()

    /** Signs in with the phone code, through the code page's view model. */
    private fun signIn(phone: String) {
        val vm = LoginPhoneCodeVM()
        vm.getVerCode(phone, 0)
        // The code is read from what the local server recorded for this number, after waiting
        // until the server has one.
        app.waitFor { app.server.codeSentTo(phone) != null }
        vm.tryToLogin(app.server.codeSentTo(phone)!!, "test")
        // Sign-in counts as done once a token is stored.
        app.waitFor { BaseKv.token.isNotEmpty() }
    }

    /**
     * Dialogs here are looked for as the first child of each FrameLayout directly under the decor
     * view; returns null when none of them is an ExitAccountDialogComp.
     */
    private fun shownExitDialog(page: SettingActivity): ExitAccountDialogComp? {
        val decor = page.window.decorView as FrameLayout
        return (0 until decor.childCount).mapNotNull { (decor.getChildAt(it) as? FrameLayout)?.getChildAt(0) }
            .filterIsInstance<ExitAccountDialogComp>().firstOrNull()
    }

    @Test
    fun exitAccountReturnsToANewGuest() {
        signIn("13900139000")
        // Kept to prove that leaving the account gives a different user id.
        val signedIn = BaseKv.userId
        PersonalMR.get().setting().start()
        val settings = app.startNext(SettingActivity::class.java)
        assertEquals(View.VISIBLE, settings.mViewBinding.btnExitAccount.visibility)

        app.tap(settings.mViewBinding.btnExitAccount)
        val dialog = shownExitDialog(settings)!!
        app.picture(settings, "personal_exit_dialog")
        app.tap(dialog.mViewBinding.btnOk)
        // The token is dropped asynchronously after the confirm tap, so the test waits for it.
        app.waitFor { BaseKv.token.isEmpty() }
        assertTrue(BaseKv.token.isEmpty())
        assertNotEquals(signedIn, BaseKv.userId)
    }
}
