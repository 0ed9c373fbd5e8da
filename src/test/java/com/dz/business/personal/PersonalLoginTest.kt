package com.dz.business.personal

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.dz.business.base.view.DzTitleBar
import com.dz.business.personal.ui.component.PhoneVerifyCodeComp
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.business.web.ui.page.WebActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.net.URL
import java.time.Duration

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

    /**
     * A finger's tap on [link] in [text] through its window, where the layout draws the link's
     * middle character (its span takes the tap); the title that the page it opens shows in its bar.
     */
    private fun titleOpenedBy(text: TextView, link: String): String? {
        val at = text.text.indexOf(link) + link.length / 2
        val layout = text.layout
        val line = layout.getLineForOffset(at)
        val xy = IntArray(2).also { text.getLocationInWindow(it) }
        val x = xy[0] + text.totalPaddingLeft + (layout.getPrimaryHorizontal(at) + layout.getPrimaryHorizontal(at + 1)) / 2
        val y = xy[1] + text.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        val down = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            text.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, action, x, y, 0))
        }
        val web = app.startNext(WebActivity::class.java)
        val view = views(web.window.decorView).filterIsInstance<WebView>().single()
        // the page at the address it loads, as the web view gets it: its title goes to the bar
        val url = shadowOf(view).lastLoadedUrl
        shadowOf(view).webChromeClient.onReceivedTitle(view, Regex("<title>(.*)</title>").find(URL(url).readText())!!.groupValues[1])
        return web.findViewById<DzTitleBar>(com.dz.business.web.R.id.titleBar).titleText
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun eachPolicyLinkOfTheEntranceAndTheLoginPageOpensThePageItNames() {
        app.tap(app.openPersonalTab().mViewBinding.layoutHeader.mViewBinding.btnLogin)
        val entrance = app.startNext(LoginEntranceActivity::class.java)
        // the entrance opens the login page once its login modes have answered
        val login = app.startNext(LoginMainActivity::class.java)
        for (row in listOf(entrance.mViewBinding.compLoginPhone.mViewBinding.compPolicy.mViewBinding.tvProtocol, login.mViewBinding.tvProtocol)) {
            assertEquals("隐私政策", titleOpenedBy(row, "《隐私政策》"))
            assertEquals("用户协议", titleOpenedBy(row, "《用户协议》"))
        }
    }
}
