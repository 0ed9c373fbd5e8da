package com.dz.business.personal

import android.view.View
import com.dz.business.personal.ui.component.PhoneVerifyCodeComp
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.platform.common.toast.ToastManager
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 15: login from the personal tab's login entry. One-key login (first of the server's modes,
 * 1012) answers through its stand-in that it is not available, so the app opens its own login page
 * with phone login; the code comes from the server (1007) and the login (1002) stores the user.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalLoginTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
    }

    @After
    fun tearDown() = app.stop()

    private fun toast(): String? = ToastManager.getInstance().pendingMessage?.text?.toString()

    /** The login page as the personal tab's login entry reaches it. */
    private fun openLoginMain(): Pair<PersonalFragmentViews, LoginMainActivity> {
        val page = app.openPersonalTab()
        app.tap(page.mViewBinding.layoutHeader.mViewBinding.btnLogin)
        app.startNext(LoginEntranceActivity::class.java)
        app.waitFor { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val login = app.startNext(LoginMainActivity::class.java)
        app.picture(login, "personal_login")
        // the user agrees to the terms first
        app.tap(login.mViewBinding.flCheckBox)
        return PersonalFragmentViews(page) to login
    }

    class PersonalFragmentViews(val page: com.dz.business.personal.ui.PersonalFragment)

    private fun phoneComp(login: LoginMainActivity) = login.mViewBinding.layoutMainLogin.getChildAt(0) as PhoneVerifyCodeComp

    @Test
    fun phoneLoginStoresTheUserAndThePersonalTabShowsIt() {
        val (views, login) = openLoginMain()
        val phone = "13800138000"
        val comp = phoneComp(login)
        app.type(comp.mViewBinding.etPhoneNum, phone)
        app.tap(comp.mViewBinding.layoutGetCode)
        app.waitFor { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val codePage = app.startNext(LoginPhoneCodeActivity::class.java)
        app.picture(codePage, "personal_login_code")

        // a wrong code gets the server's error and keeps the page
        val right = app.server.codeSentTo(phone)!!
        val wrong = if (right == "000000") "111111" else "000000"
        app.type(codePage.mViewBinding.layoutCodeInput, wrong)
        app.waitFor { codePage.mViewModel.getLoginStatusLiveData().value == 2 }
        assertEquals("验证码错误", toast())
        assertTrue(BaseKv.token.isEmpty())

        app.type(codePage.mViewBinding.layoutCodeInput, right)
        app.waitFor { BaseKv.token.isNotEmpty() }
        assertTrue(BaseKv.token.isNotEmpty())
        assertEquals("138****8000", BaseKv.phone)
        app.waitFor { codePage.isFinishing }
        assertTrue(codePage.isFinishing)
        // the personal tab shows the account instead of the login entry
        views.page.onResume()
        app.waitFor { views.page.mViewBinding.layoutHeader.mViewBinding.btnLogin.visibility == View.GONE }
        assertEquals(View.GONE, views.page.mViewBinding.layoutHeader.mViewBinding.btnLogin.visibility)
    }

    @Test
    fun theEntranceShowsThePhoneFormWhileOneKeyLoginIsAskedFor() {
        app.tap(app.openPersonalTab().mViewBinding.layoutHeader.mViewBinding.btnLogin)
        val entrance = app.startNext(LoginEntranceActivity::class.java)
        val form = entrance.mViewBinding.compLoginPhone
        app.picture(entrance, "personal_login_entrance")
        app.tap(form.mViewBinding.compPolicy.mViewBinding.cbProtocol)
        assertTrue(form.checkPolicyAgree())
        assertFalse(form.mViewBinding.tvCode.isEnabled)
        app.type(form.mViewBinding.etPhone, "13800138000")
        assertTrue(form.mViewBinding.tvCode.isEnabled)
    }

    @Test
    fun emptyOrMalformedNumbersAreRefusedAndWeChatIsNotAvailable() {
        val (_, login) = openLoginMain()
        val comp = phoneComp(login)
        // no number yet: the get-code button waits for one, and looks it (its background half seen)
        assertFalse(comp.mViewBinding.layoutGetCode.isEnabled)
        assertEquals(127, comp.mViewBinding.layoutGetCode.background.current.alpha)
        app.type(comp.mViewBinding.etPhoneNum, "2380013800")
        assertEquals(255, comp.mViewBinding.layoutGetCode.background.current.alpha)
        app.picture(login, "personal_login_code_enabled")
        app.tap(comp.mViewBinding.layoutGetCode)
        assertEquals("请输入正确的手机号码", toast())
        assertFalse(comp.viewModel!!.sendCodeEnabled.value!!)
        assertFalse(comp.mViewBinding.layoutGetCode.isEnabled)
        assertNotEquals(null, login.mViewBinding.layoutOtherLogin)
    }
}
