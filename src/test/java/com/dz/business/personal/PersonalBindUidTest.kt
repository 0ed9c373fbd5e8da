package com.dz.business.personal

import android.view.View
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.PersonalFragment
import com.dz.business.personal.ui.component.PersonalLoginAccountInfoItemComp
import com.dz.business.personal.ui.page.LoginBindUidActivity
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

/**
 * Issue 15, job 2 (bind uid): a guest logs in with a phone number that the server's data has bound
 * to another account (13700137000, 晚风书客); the login answer (1002, status 3) opens the account
 * choice page with both accounts, and the choice is confirmed through 1014.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalBindUidTest {
    private lateinit var app: PersonalApp
    private lateinit var tab: PersonalFragment
    private val phone = "13700137000"

    @Before
    fun setUp() {
        app = PersonalApp()
        tab = app.openPersonalTab()
    }

    @After
    fun tearDown() = app.stop()

    private fun toast(): String? = ToastManager.getInstance().pendingMessage?.text?.toString()

    private fun shownAccounts(page: LoginBindUidActivity): List<String> {
        val content = page.mViewBinding.layoutContent
        return (0 until content.childCount).map { content.getChildAt(it) as PersonalLoginAccountInfoItemComp }
            .map { it.mViewBinding.tvTitle.text.toString() + "|" + it.mViewBinding.tvContent.text.toString().replace("\r\n", "|") }
    }

    @Test
    fun aGuestChoosesTheAccountThePhoneIsBoundToAndIsLoggedInAsIt() {
        val guest = BaseKv.userId
        val (codePage, bind) = app.loginToBindPage(tab, phone)
        assertTrue(BaseKv.token.isEmpty())
        assertEquals(listOf(
            "当前账号：书友$guest|看点余额：${app.coins()}",
            "原先账号：晚风书客|看点余额：320|VIP剩余15天|最近在看：《星海拾光》",
        ), shownAccounts(bind))
        app.picture(bind, "personal_bind")

        // the second choice, "登录原先账号", then confirm
        val selector = bind.mViewBinding.layoutAccountSelector
        val choice = selector.items[1]
        assertEquals("登录原先账号", choice.mViewBinding.tvTitle.text.toString())
        app.tap(choice.mViewBinding.layoutAccountContainer)
        app.tap(selector.mViewBinding.btnOk)
        app.waitFor { BaseKv.token.isNotEmpty() }

        assertEquals("20001", BaseKv.userId)
        assertEquals("晚风书客", BaseKv.name)
        assertEquals("137****7000", BaseKv.phone)
        assertEquals(320, BaseKv.award)
        app.waitFor { bind.isFinishing && codePage.isFinishing }
        assertTrue(bind.isFinishing)
        assertTrue(codePage.isFinishing)
        // the personal tab shows that account
        tab.onResume()
        app.waitFor { tab.mViewBinding.layoutHeader.mViewBinding.tvAccount.text.toString() == "晚风书客" }
        assertEquals("晚风书客", tab.mViewBinding.layoutHeader.mViewBinding.tvAccount.text.toString())
        // the account's reading shows in the tab's records section
        app.waitFor { tab.mViewBinding.compRecord.mViewBinding.clHaveRecord.visibility == View.VISIBLE }
        app.picture(tab.requireActivity(), "personal_tab_records")
    }

    @Test
    fun aStaleChoiceIsRefusedAndAPageWithoutItsParametersCloses() {
        val (_, bind) = app.loginToBindPage(tab, phone)
        // the same phone logs in again elsewhere: the server's newer choice replaces the one shown
        val other = LoginPhoneCodeVM()
        other.getVerCode(phone, 0)
        app.waitFor { app.server.codeSentTo(phone) != null }
        other.tryToLogin(app.server.codeSentTo(phone)!!, "test")
        app.waitFor { other.getLoginStatusLiveData().value == 6 }

        app.tap(bind.mViewBinding.layoutAccountSelector.mViewBinding.btnOk)
        app.waitFor { toast() == "确认信息已失效，请重新登录" }
        assertEquals("确认信息已失效，请重新登录", toast())
        assertFalse(bind.isFinishing)
        assertTrue(BaseKv.token.isEmpty())

        // the route without the login answer's parameters
        PersonalMR.get().bindUid().start()
        val empty = app.startNext(LoginBindUidActivity::class.java)
        assertEquals(empty.getString(R.string.personal_login_params_error), toast())
        assertTrue(empty.isFinishing)
    }
}
