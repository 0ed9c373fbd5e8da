package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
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
import com.dz.business.personal.ui.page.CouponActivity
import com.dz.business.personal.ui.page.CouponFragment
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4 and 5: the records pages list the server's ledger a page at a time (1011, 10 a page) and show
 * the empty state when there is none (1010); a recharge paid with a coupon from 我的优惠券 shows in 充值记录;
 * the 看点 obtained are listed from my account (1003); the activity centre lists the activities (1521).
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

    @Test
    fun consumeRecordsLoadPageByPage() {
        // from the personal tab: the balance panel's detail -> my account -> consume records
        val tab = app.openPersonalTab()
        app.tap(tab.mViewBinding.root.findViewById<PersonalKandianComp>(R.id.compKandian).mViewBinding.tvKandianConsumeRecord)
        val account = app.startNext(MyAccountActivity::class.java)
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

    @Test
    fun rechargeRecordsWithNoneShowTheEmptyState() {
        app.openPersonalTab()
        PersonalMR.get().goToMyAccount().start()
        app.tap(app.startNext(MyAccountActivity::class.java).mViewBinding.itemRechargeRecords)
        val page = app.startNext(RechargeRecordsActivity::class.java)
        app.waitFor { page.mViewModel.loadingState.value == 3 }
        assertEquals(3, page.mViewModel.loadingState.value)
        assertEquals(0, page.mViewBinding.rvList.allCells.size)
        app.picture(page, "personal_recharge_records")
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
        app.openPersonalTab()
        PersonalMR.get().goToMyAccount().start()
        val account = app.startNext(MyAccountActivity::class.java)
        app.tap(account.mViewBinding.itemKdGrantRecords)
        val page = app.startNext(KdObtainRecordsActivity::class.java)
        app.waitFor { records(page.mViewBinding.rvList) == 3 }
        // the data file's three awards, one page
        assertEquals(3, records(page.mViewBinding.rvList))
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
