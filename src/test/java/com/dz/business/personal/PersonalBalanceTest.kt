package com.dz.business.personal

import app.reader.request.LoadOneChapterParam
import com.alipay.sdk.app.PayTask
import com.dz.business.base.network.sendAndWait
import com.dz.business.personal.ui.component.PersonalKandianComp
import com.dz.business.personal.ui.component.PersonalVipNormalComp
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.pay.base.data.OrderInfo
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recharge.RechargeApi

/**
 * Job 4: what the user recharged shows on the personal tab. A 看点 gear and a VIP card are ordered
 * (1402), paid through the Alipay stand-in (the test's own call sets paid) and credited by the order
 * query (1403); the tab's user answer (1013) then carries the balance and the VIP days, and my
 * account's balance (1005) the same. The recharge page the panel opens shows as its 余额 (1401) the
 * balance the orders spend from: the panel's two figures added, before and after chapters are bought.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalBalanceTest {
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

    /** Orders the gear, pays it as Alipay would and asks the server for the order until it is credited. */
    private fun buy(gear: String) {
        var order: OrderInfo? = null
        RechargeApi.getInstance().queryRechargeVip().setPayInfo(PayInfo().apply { id = gear; descId = "dd300" })
            .setOnSuccess { order = it.data }.execute()
        app.waitFor { order != null }
        PayTask.paid = true
        assertEquals("9000", PayTask(null).payV2(order!!.dd300!!.orderInfo, true)["resultStatus"])
        var status: Int? = null
        RechargeApi.getInstance().queryCustomOrder().setOrderNum(order!!.orderNum).setOnSuccess { status = it.data?.status }.execute()
        app.waitFor { status != null }
        assertEquals(1, status)
    }

    /** The panel's recharge button opens the recharge page: its 余额 is the panel's recharged and award figures added. */
    private fun rechargePageShowsPanelSum(kandian: PersonalKandianComp) {
        val panel = kandian.mViewBinding
        app.tap(panel.btnKandianRecharge)
        val recharge = app.startNext(RechargeActivity::class.java)
        app.waitFor { recharge.mViewBinding.rvMoney.adapter?.itemCount == 3 }
        val sum = panel.tvKandianRechargedBalance.text.toString().toInt() + panel.tvKandianRewardBalance.text.toString().toInt()
        assertEquals("余额：${sum}看点", recharge.mViewBinding.tvRechargeMoneySubtitle.text.toString())
        recharge.finish()
    }

    @Test
    fun aPaidRechargeAndVipShowOnThePersonalTab() {
        ReaderNetwork.shared.getRecommendBooks().setActionType(1).sendAndWait()
        val page = app.openPersonalTab()
        val kandian = page.mViewBinding.root.findViewById<PersonalKandianComp>(R.id.compKandian)
        assertEquals("0", kandian.mViewBinding.tvKandianRechargedBalance.text.toString())
        assertEquals("10", kandian.mViewBinding.tvKandianRewardBalance.text.toString())
        rechargePageShowsPanelSum(kandian)

        buy("g6")
        buy("v1")
        page.onResume()
        app.waitFor { kandian.mViewBinding.tvKandianRechargedBalance.text.toString() == "600" }
        assertEquals(1, BaseKv.vipStatus)
        val header = page.mViewBinding.layoutHeader.mViewBinding
        assertTrue(header.layoutVip.getChildAt(0) is PersonalVipNormalComp)
        app.picture(page.requireActivity(), "personal_tab_vip")
        rechargePageShowsPanelSum(kandian)

        // my account asks for the balance (1005): the same 600
        app.tap(kandian.mViewBinding.tvKandianConsumeRecord)
        val account = app.startNext(MyAccountActivity::class.java)
        val main = app.controllerOf(page.requireActivity()).pause()   // under my account, as Android does
        app.waitFor { account.mViewBinding.tvKandianRechargedBalance.text.toString() == "600" }
        app.picture(account, "personal_my_account")

        // two chapters bought take 20 from the recharged 600; back on the tab it shows 580
        for (id in listOf("1100702", "1100703"))
            ReaderNetwork.shared.getChapterInfo().setParam(LoadOneChapterParam(bookId = "11007", chapterId = id, confirmPay = true)).sendAndWait()
        account.finish()
        main.resume()
        app.waitFor { kandian.mViewBinding.tvKandianRechargedBalance.text.toString() == "580" }
        rechargePageShowsPanelSum(kandian)
    }
}
