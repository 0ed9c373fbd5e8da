package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.ui.component.PersonalKandianComp
import com.dz.business.base.ui.refresh.LoadEndData
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.business.personal.ui.page.ActivityCenterActivity
import com.dz.business.personal.ui.page.KdConsumeRecordsActivity
import com.dz.business.personal.ui.page.KdObtainRecordsActivity
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.personal.ui.page.RechargeRecordsActivity
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.base.network.sendAndWait
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.personal.ui.page.CouponActivity
import com.dz.business.personal.ui.page.CouponFragment
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.pay.paycore.ui.PayCoreActivity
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
 * Job 4 and 5: the records pages list the server's ledger a page at a time (1011, 10 a page) and show
 * the empty state when there is none (a new user's 1010, 1011, 1003); a recharge paid with a coupon from
 * 我的优惠券 shows in 充值记录; the 看点 obtained, a task award first, are listed from my account (1003); the activity centre
 * lists the activities (1521).
 */
@RunWith(RobolectricTestRunner::class)
class PersonalRecordsTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
    }

    @After
    fun tearDown() {
        PayTask.paid = false
        app.stop()
    }

    /** The records a list shows (its cells less the load-end footer). */
    private fun records(rv: DzRecyclerView) = rv.allCells.count { it.viewData !is LoadEndData }

    /**
     * My account of 晚风书客, whose ledgers the data file holds: signed in from the personal tab (its bound
     * phone's login, 登录原先账号 confirmed), the page opened by its route at once, before the home page
     * shows that account's dialogs (teenager mode, update, operation) over the tab.
     */
    private fun myAccountOfTheBoundAccount(): MyAccountActivity {
        val selector = app.loginToBindPage(app.openPersonalTab(), "13700137000").second.mViewBinding.layoutAccountSelector
        app.tap(selector.items[1].mViewBinding.layoutAccountContainer)
        app.tap(selector.mViewBinding.btnOk)
        app.waitFor { BaseKv.token.isNotEmpty() }
        PersonalMR.get().goToMyAccount().start()
        return app.startNext(MyAccountActivity::class.java)
    }

    @Test
    fun consumeRecordsLoadPageByPage() {
        val account = myAccountOfTheBoundAccount()
        app.tap(account.mViewBinding.itemKdConsumeRecords)
        val page = app.startNext(KdConsumeRecordsActivity::class.java)
        val rv = page.mViewBinding.rvList
        app.waitFor { records(rv) == 10 }
        assertEquals(10, records(rv))
        assertTrue(page.mViewModel.hasMore)
        app.picture(page, "personal_consume_records")
        // a drag to the list's end asks for the next page
        app.dragToEnd(rv)
        app.waitFor { records(rv) == 12 }
        assertEquals(12, records(rv))
        assertEquals(false, page.mViewModel.hasMore)
    }

    /**
     * A new user has none of the records: from the personal tab, my account's 充值记录, 看点消费记录 and
     * 看点获得记录 each show the empty state, its own message under the icon and no button.
     */
    @Test
    fun recordPagesWithNoneShowTheEmptyState() {
        val tab = app.openPersonalTab()
        app.tap(tab.mViewBinding.root.findViewById<PersonalKandianComp>(R.id.compKandian).mViewBinding.tvKandianConsumeRecord)
        val account = app.startNext(MyAccountActivity::class.java).mViewBinding
        for ((item, cls, message) in listOf(
            Triple(account.itemRechargeRecords, RechargeRecordsActivity::class.java, "暂无充值订单记录"),
            Triple(account.itemKdConsumeRecords, KdConsumeRecordsActivity::class.java, "暂无看点消费记录"),
            Triple(account.itemKdGrantRecords, KdObtainRecordsActivity::class.java, "暂无看点获得记录"),
        )) {
            app.tap(item)
            val page = app.startNext(cls) as BaseRldActivity<*, *, *, *>
            app.waitFor { page.mViewModel.loadingState.value == 3 }
            assertEquals(0, page.getRecyclerView()!!.allCells.size)
            val status = page.statusComponent!!.mViewBinding
            app.waitFor { status.tvDes.isShown }
            assertEquals(message, status.tvDes.text.toString())
            assertTrue(status.tvDes.top >= status.ivStatusIcon.bottom)
            assertFalse(status.btnAction.isShown || status.btnActionSmall.isShown)
            app.picture(page, "personal_${cls.simpleName}_empty")
            page.onBackPressed()
        }
    }

    /**
     * As a user goes from the personal tab: 我的优惠券 -> 去使用 on 满30减5 opens the recharge page with
     * the gear it fits checked and the coupon applied; the gear and the pay way are tapped as the page
     * shows them; paid (the test's own call), the recharge shows in 充值记录 and the coupon no longer usable.
     */
    @Test
    fun aCouponFromMyCouponsPaysARechargeThatShowsInRechargeRecords() {
        val tab = app.openPersonalTab()
        app.tap(tab.mViewBinding.root.findViewById<PersonalKandianComp>(R.id.compKandian).mViewBinding.tvKandianConsumeRecord)
        val account = app.startNext(MyAccountActivity::class.java)
        app.tap(account.mViewBinding.itemCoupon)
        val usable = app.startNext(CouponActivity::class.java).fragments[0] as CouponFragment
        app.waitFor { usable.isAdded && records(usable.mViewBinding.rvList) == 3 }
        app.tap(usable.mViewBinding.rvList.getChildAt(0).findViewById(R.id.tvUse))

        val page = app.startNext(RechargeActivity::class.java)
        val b = page.mViewBinding
        app.waitFor { b.rvMoney.adapter?.itemCount == 3 }
        assertEquals("立即充值：25 元", b.tvDoPay.text.toString())
        app.picture(page, "recharge")
        // the gears and pay ways as the page shows them, no scroll first
        assertEquals(listOf(3, 2), listOf(b.rvMoney.childCount, b.rvPayWay.childCount))
        app.tap(b.rvMoney.getChildAt(0))
        assertEquals("立即充值：6 元", b.tvDoPay.text.toString())
        app.tap(b.rvMoney.getChildAt(1))
        app.tap(b.rvPayWay.getChildAt(0))
        assertEquals("立即充值：25 元", b.tvDoPay.text.toString())
        app.tap(b.compVipAgreementRoot.findViewById(com.dz.business.bridge.R.id.view_click))
        PayTask.paid = true
        app.tap(b.tvDoPay)
        val pay = app.startNext(PayCoreActivity::class.java)
        app.waitFor { PayTask.paidOrders.isNotEmpty() }
        // back from Alipay the order query finds it paid
        app.controllerOf(pay).pause()
        Thread.sleep(600)
        app.controllerOf(pay).resume()
        app.waitFor { pay.isFinishing }
        app.waitFor { b.tvRechargeMoneySubtitle.text.toString() == "余额：3300看点" }
        page.finish()

        app.tap(account.mViewBinding.itemRechargeRecords)
        val rv = app.startNext(RechargeRecordsActivity::class.java).mViewBinding.rvList
        app.waitFor { records(rv) == 1 }
        val row = rv.getChildAt(0)
        assertEquals("3000看点", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("25元", row.findViewById<TextView>(R.id.tv_assets).text.toString())
        var left: Int? = null
        PersonalNetwork.get().queryRechargeOptions().filterByType(1).setOnSuccess { left = it.data?.userStuckList?.size }.execute()
        app.waitFor { left != null }
        assertEquals(2, left)
    }

    @Test
    fun obtainRecordsOpenFromMyAccount() {
        val account = myAccountOfTheBoundAccount()
        ReaderNetwork.shared.getRecommendBooks().setActionType(1).sendAndWait()   // a task award: 10 看点
        app.tap(account.mViewBinding.itemKdGrantRecords)
        val page = app.startNext(KdObtainRecordsActivity::class.java)
        val rv = page.mViewBinding.rvList
        app.waitFor { records(rv) == 4 }
        // the task award (+10看点) first, then the data file's three awards, one page
        assertEquals(listOf("任务奖励", "签到奖励", "签到奖励", "签到奖励"), (0..3).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals("+10看点", rv.getChildAt(0).findViewById<TextView>(R.id.tv_assets).text.toString())
        assertEquals(false, page.mViewModel.hasMore)
        app.picture(page, "personal_obtain_records")
    }

    @Test
    fun activityCentreListsTheActivities() {
        app.openPersonalTab()
        PersonalMR.get().activityCenter().start()
        val page = app.startNext(ActivityCenterActivity::class.java)
        app.waitFor { page.mViewBinding.rv.allCells.size == 2 }
        assertEquals(2, page.mViewBinding.rv.allCells.size)
        app.picture(page, "personal_activity_centre")
        // an activity past its end date is shown as ended (status 0)
        val ended = page.mViewModel.getActivities().value!!.single { it.activityId == "a2" }
        assertEquals(0, ended.status)
    }
}
