package com.dz.business.personal

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.BalanceBean
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.ui.PersonalFragment
import com.dz.business.personal.ui.component.PhoneVerifyCodeComp
import com.dz.business.personal.ui.page.LoginBindUidActivity
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.foundation.network.setOnSuccess
import com.dz.reader.TestApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as the splash leaves it (TestApp); the personal module's own tab service (PersonalModule
 * registers PersonalModuleEntry) gives the personal page.
 */
class PersonalApp : TestApp() {
    /** The caller's 看点 as the server counts them (1005: recharged and awarded). */
    fun coins(): Int {
        var balance: BalanceBean? = null
        PersonalNetwork.get().queryUsageRecords().setOnSuccess { balance = it.data }.execute()
        waitFor { balance != null }
        return balance!!.amount!! + balance!!.award!!
    }

    /** MainActivity with its personal tab selected, and the personal page once its user has loaded. */
    fun openPersonalTab(): PersonalFragment {
        val main = openMain()
        val bar = main.mViewBinding.bottomBar
        tap(bar.tabContainer.getChildAt(bar.tabItems.indexOfFirst { it.tabName == "personal" }))
        val page = main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
        waitFor { page.mViewModel.userInfoLoaded.value == true }
        // the page asks for its user more than once: an answer from before a sign-in must not come after it
        settle()
        return page
    }

    private fun waitForNextPage() =
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

    /** From [tab]'s login entry: [phone], bound to another account, its code, and the page the login answer opens. */
    fun loginToBindPage(tab: PersonalFragment, phone: String): Pair<LoginPhoneCodeActivity, LoginBindUidActivity> {
        tap(tab.mViewBinding.layoutHeader.mViewBinding.btnLogin)
        startNext(LoginEntranceActivity::class.java)
        waitForNextPage()
        val login = startNext(LoginMainActivity::class.java)
        tap(login.mViewBinding.flCheckBox)
        val comp = login.mViewBinding.layoutMainLogin.getChildAt(0) as PhoneVerifyCodeComp
        type(comp.mViewBinding.etPhoneNum, phone)
        tap(comp.mViewBinding.layoutGetCode)
        waitForNextPage()
        val codePage = startNext(LoginPhoneCodeActivity::class.java)
        type(codePage.mViewBinding.layoutCodeInput, server.codeSentTo(phone)!!)
        waitForNextPage()
        return codePage to startNext(LoginBindUidActivity::class.java)
    }
}

/**
 * A finger's drags up [list] through its window, as a user pages down it, until it shows its end
 * (at most [times] drags); each drag's fling is let run out.
 */
fun TestApp.dragToEnd(list: RecyclerView, times: Int = 10) {
    val root = list.rootView
    val at = IntArray(2).also { list.getLocationInWindow(it) }
    val x = at[0] + list.width / 2f
    val from = at[1] + list.height * 0.8f
    val to = at[1] + list.height * 0.2f
    repeat(times) {
        if (!list.canScrollVertically(1)) return
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 170, MotionEvent.ACTION_UP, x, to, 0))
        idle(1000)
    }
}
