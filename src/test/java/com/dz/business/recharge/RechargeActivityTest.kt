package com.dz.business.recharge

import android.view.View
import android.widget.TextView
import app.callback.RechargePayCallback
import app.facade.RechargeService
import com.alipay.sdk.app.PayTask
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.platform.pay.base.data.PayResult
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.dialog.OrderQueryFailedDialog
import com.dz.business.recharge.ui.dialog.RechargeTipDialog
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.toast.ToastManager
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The recharge page through RechargeMR.recharge over the home page: the gears and pay ways come
 * from the server (1401); paying creates an order (1402) and goes through PayCoreActivity to
 * Alipay, whose stand-in answers unpaid unless the test says paid; the order query (1403) decides.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeActivityTest {
    private lateinit var app: RechargeApp
    private lateinit var page: RechargeActivity

    @Before
    fun setUp() {
        app = RechargeApp()
        RechargeMR.get().recharge().start()
        page = app.startNext(RechargeActivity::class.java)
        app.waitFor { page.mViewBinding.rvMoney.adapter?.itemCount == 3 }
    }

    @After
    fun tearDown() = app.stop()

    private fun cell(rv: DzRecyclerView, i: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun agreeAndPay(): PayCoreActivity {
        app.click(page.mViewBinding.compVipAgreementRoot.findViewById(com.dz.business.bridge.R.id.view_click))
        app.click(page.mViewBinding.tvDoPay)
        return app.startNext(PayCoreActivity::class.java)
    }

    @Test
    fun listsGearsAndPayWaysAndAnUnpaidAnswerShowsTheTipThenAPaidOneCreditsTheBalance() {
        val b = page.mViewBinding
        assertEquals("余额：0看点", b.tvRechargeMoneySubtitle.text.toString())
        assertEquals("6元", text(cell(b.rvMoney, 0), R.id.tv_money))
        assertEquals("3000看点+300赠送", text(cell(b.rvMoney, 1), R.id.tv_money_desc))
        assertEquals(2, b.rvPayWay.adapter!!.itemCount)
        // the first gear and the first pay way are chosen; the 30 yuan gear brings its best coupon
        assertEquals("立即充值：6 元", b.tvDoPay.text.toString())
        app.click(cell(b.rvMoney, 1))
        assertEquals("立即充值：25 元", b.tvDoPay.text.toString())

        // Alipay's stand-in answers unpaid: the tip dialog over the pay page, then the page reports it
        var pay = agreeAndPay()
        app.waitFor { app.dialogOn<RechargeTipDialog>(pay) != null }
        val tip = app.dialogOn<RechargeTipDialog>(pay)!!
        assertEquals("取消支付", text(tip, R.id.tv_content))
        app.click(tip.findViewById(R.id.btn_i_know))
        assertTrue(pay.isFinishing)
        assertEquals("取消支付", ToastManager.getInstance().pendingMessage?.text)
        assertEquals("余额：0看点", b.tvRechargeMoneySubtitle.text.toString())

        // paid: back from Alipay the order query finds it paid, the balance comes back credited
        PayTask.paid = true
        pay = agreeAgainAndPay()
        app.waitFor { PayTask.paidOrders.isNotEmpty() }
        val controller = app.controllerOf(pay)
        controller.pause()
        Thread.sleep(600)
        controller.resume()
        app.waitFor { pay.isFinishing }
        app.waitFor { b.tvRechargeMoneySubtitle.text.toString() == "余额：3300看点" }
        assertEquals("支付成功", ToastManager.getInstance().pendingMessage?.text)
    }

    private fun agreeAgainAndPay(): PayCoreActivity {
        app.click(page.mViewBinding.tvDoPay)
        return app.startNext(PayCoreActivity::class.java)
    }

    @Test
    fun payingNeedsTheAgreementAndAQueryThatCannotReachTheServerOffersToRetry() {
        // without the agreement ticked nothing is ordered
        app.click(page.mViewBinding.tvDoPay)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertEquals(page.mViewBinding.compVipAgreementRoot.getAgreementText(), ToastManager.getInstance().pendingMessage?.text)

        PayTask.paid = true
        val pay = agreeAndPay()
        app.waitFor { PayTask.paidOrders.isNotEmpty() }
        app.server.stop()
        val controller = app.controllerOf(pay)
        controller.pause()
        Thread.sleep(600)
        controller.resume()
        app.waitFor { app.dialogOn<OrderQueryFailedDialog>(pay) != null }
        val failed = app.dialogOn<OrderQueryFailedDialog>(pay)!!
        assertEquals("暂未查询到支付结果，如已支付请稍后查看余额", text(failed, R.id.tv_content))
        assertEquals("重新查询", text(failed, R.id.btn_sure))
        // a retry that fails again asks again; giving up closes the pay page with the retry failure
        app.click(failed.findViewById(R.id.btn_sure))
        app.waitFor { app.dialogOn<OrderQueryFailedDialog>(pay) != null }
        assertFalse(pay.isFinishing)
        app.click(app.dialogOn<OrderQueryFailedDialog>(pay)!!.findViewById(R.id.btn_cancel))
        assertTrue(pay.isFinishing)
        assertNotNull(ToastManager.getInstance().pendingMessage)
        assertEquals("暂未查询到支付结果，如已支付请稍后查看余额", ToastManager.getInstance().pendingMessage?.text)
    }

    /** A gear only Alipay takes selects Alipay; WeChat is dimmed and ignores taps. */
    @Test
    fun aGearPicksAPayWayThatTakesIt() {
        val b = page.mViewBinding
        app.click(cell(b.rvMoney, 1))
        app.click(cell(b.rvPayWay, 1))
        assertTrue(cell(b.rvPayWay, 1).findViewById<View>(R.id.img_pay_select_tag).isSelected)
        app.click(cell(b.rvMoney, 2))
        assertTrue(cell(b.rvPayWay, 0).findViewById<View>(R.id.img_pay_select_tag).isSelected)
        assertFalse(cell(b.rvPayWay, 1).findViewById<View>(R.id.img_pay_select_tag).isSelected)
        assertEquals(0.3f, cell(b.rvPayWay, 1).findViewById<View>(R.id.rl_root).alpha, 0.01f)
        app.click(cell(b.rvPayWay, 1))
        assertTrue(cell(b.rvPayWay, 0).findViewById<View>(R.id.img_pay_select_tag).isSelected)
    }

    /** WeChat pay without WeChat: the tip dialog says so, and nothing is paid. */
    @Test
    fun weChatWithoutTheAppShowsTheTip() {
        app.click(cell(page.mViewBinding.rvPayWay, 1))
        val pay = agreeAndPay()
        app.waitFor { app.dialogOn<RechargeTipDialog>(pay) != null }
        assertEquals("请先安装微信", text(app.dialogOn<RechargeTipDialog>(pay)!!, R.id.tv_content))
        app.click(app.dialogOn<RechargeTipDialog>(pay)!!.findViewById(R.id.img_close))
        assertTrue(pay.isFinishing)
        assertEquals("请先安装微信", ToastManager.getInstance().pendingMessage?.text)
    }

    /** The recharge service other modules pay through: an order the server refuses comes back as the failure. */
    @Test
    fun theRechargeServiceReportsAnOrderTheServerRefuses() {
        val results = mutableListOf<RechargePayResultBean>()
        RechargeService.service.pay(page, RechargePayInfo().apply { id = "g98"; descId = "dd100" }, object : RechargePayCallback {
            override fun onRechargeResult(other: RechargePayResultBean) {
                results += other
            }
        })
        val pay = app.startNext(PayCoreActivity::class.java)
        app.waitFor { results.isNotEmpty() }
        assertEquals(PayResult.RESULT_FAIL, results.single().resultCode)
        assertEquals("该档位不支持此支付方式", results.single().message)
        assertTrue(pay.isFinishing)
        assertNull(app.dialogOn<RechargeTipDialog>(pay))
    }
}
