package com.dz.business.recharge

import android.view.View
import android.widget.TextView
import app.callback.RechargePayCallback
import app.facade.RechargeService
import com.dz.foundation.base.utils.LocalActivityManager
import com.alipay.sdk.app.PayTask
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.platform.pay.base.data.PayResult
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.network.sendAndWait
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.dialog.OrderQueryFailedDialog
import com.dz.business.recharge.ui.dialog.RechargeTipDialog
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
import recharge.RechargeApi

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
        // the home page under it is paused, as Android does (its store's browse task stops)
        app.controllerOf(LocalActivityManager.getTopActivity()!!).pause()
        RechargeMR.get().recharge().start()
        page = app.startNext(RechargeActivity::class.java)
        app.waitFor { page.mViewBinding.rvMoney.adapter?.itemCount == 3 }
    }

    @After
    fun tearDown() = app.stop()


    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun agreeAndPay(): PayCoreActivity {
        app.tap(page.mViewBinding.compVipAgreementRoot.findViewById(com.dz.business.bridge.R.id.view_click))
        app.tap(page.mViewBinding.tvDoPay)
        return app.startNext(PayCoreActivity::class.java)
    }

    @Test
    fun listsGearsAndPayWaysAndAnUnpaidAnswerShowsTheTipThenAPaidOneCreditsTheBalance() {
        val b = page.mViewBinding
        assertEquals("余额：0看点", b.tvRechargeMoneySubtitle.text.toString())
        assertEquals("6元", text(app.cell(b.rvMoney, 0), R.id.tv_money))
        assertEquals("3000看点+300赠送", text(app.cell(b.rvMoney, 1), R.id.tv_money_desc))
        assertEquals(2, b.rvPayWay.adapter!!.itemCount)
        // the first gear and the first pay way are chosen; the 30 yuan gear brings its best coupon
        assertEquals("立即充值：6 元", b.tvDoPay.text.toString())
        app.tap(app.cell(b.rvMoney, 1))
        assertEquals("立即充值：25 元", b.tvDoPay.text.toString())
        app.picture(page, "recharge")

        // Alipay's stand-in answers unpaid: the tip dialog over the pay page, then the page reports it
        var pay = agreeAndPay()
        app.waitFor { app.dialogOn<RechargeTipDialog>(pay) != null }
        val tip = app.dialogOn<RechargeTipDialog>(pay)!!
        assertEquals("取消支付", text(tip, R.id.tv_content))
        app.tap(tip.findViewById(R.id.btn_i_know))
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
        app.tap(page.mViewBinding.tvDoPay)
        return app.startNext(PayCoreActivity::class.java)
    }

    @Test
    fun payingNeedsTheAgreementAndAQueryThatCannotReachTheServerOffersToRetry() {
        // without the agreement ticked nothing is ordered
        app.tap(page.mViewBinding.tvDoPay)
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
        app.tap(failed.findViewById(R.id.btn_sure))
        app.waitFor { app.dialogOn<OrderQueryFailedDialog>(pay) != null }
        assertFalse(pay.isFinishing)
        app.tap(app.dialogOn<OrderQueryFailedDialog>(pay)!!.findViewById(R.id.btn_cancel))
        assertTrue(pay.isFinishing)
        assertNotNull(ToastManager.getInstance().pendingMessage)
        assertEquals("暂未查询到支付结果，如已支付请稍后查看余额", ToastManager.getInstance().pendingMessage?.text)
    }

    /** A gear only Alipay takes selects Alipay; WeChat is dimmed and ignores taps. */
    @Test
    fun aGearPicksAPayWayThatTakesIt() {
        val b = page.mViewBinding
        app.tap(app.cell(b.rvMoney, 1))
        app.tap(app.cell(b.rvPayWay, 1))
        assertTrue(app.cell(b.rvPayWay, 1).findViewById<View>(R.id.img_pay_select_tag).isSelected)
        app.tap(app.cell(b.rvMoney, 2))
        assertTrue(app.cell(b.rvPayWay, 0).findViewById<View>(R.id.img_pay_select_tag).isSelected)
        assertFalse(app.cell(b.rvPayWay, 1).findViewById<View>(R.id.img_pay_select_tag).isSelected)
        assertEquals(0.3f, app.cell(b.rvPayWay, 1).findViewById<View>(R.id.rl_root).alpha, 0.01f)
        app.tap(app.cell(b.rvPayWay, 1))
        assertTrue(app.cell(b.rvPayWay, 0).findViewById<View>(R.id.img_pay_select_tag).isSelected)
    }

    /** WeChat pay without WeChat: the tip dialog says so, and nothing is paid. */
    @Test
    fun weChatWithoutTheAppShowsTheTip() {
        app.tap(app.cell(page.mViewBinding.rvPayWay, 1))
        val pay = agreeAndPay()
        app.waitFor { app.dialogOn<RechargeTipDialog>(pay) != null }
        assertEquals("请先安装微信", text(app.dialogOn<RechargeTipDialog>(pay)!!, R.id.tv_content))
        app.tap(app.dialogOn<RechargeTipDialog>(pay)!!.findViewById(R.id.img_close))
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

        // an order the server refuses outright (no gear) comes back with the server's own message
        results.clear()
        RechargeService.service.pay(page, RechargePayInfo().apply { descId = "dd300" }, object : RechargePayCallback {
            override fun onRechargeResult(other: RechargePayResultBean) {
                results += other
            }
        })
        app.startNext(PayCoreActivity::class.java)
        app.waitFor { results.isNotEmpty() }
        assertEquals("缺少参数 id", results.single().message)
    }

    /**
     * An order whose payment Alipay reported only after the page gave up on it (a test's own call)
     * is paid but not credited: the page opened again names it on Alipay (1408), and the next order
     * credits it with its own.
     */
    @Test
    fun anOrderPaidButNotCreditedShowsOnItsPayWayAndTheNextOrderCreditsIt() {
        val order = RechargeApi.getInstance().queryRechargeVip().setPayInfo(PayInfo().apply { id = "g6"; descId = "dd300" })
            .sendAndWait().first!!.data!!
        PayTask.paid = true
        PayTask(page).payV2(order.dd300!!.orderInfo, true)

        RechargeMR.get().recharge().start()
        page = app.startNext(RechargeActivity::class.java)
        val b = page.mViewBinding
        app.waitFor { b.rvMoney.adapter?.itemCount == 3 }
        app.waitFor { app.cell(b.rvPayWay, 0).findViewById<View>(R.id.tvStuckInfo).isShown }
        assertEquals("您有一笔已支付的订单尚未到账，本次下单将一并为您补发", text(app.cell(b.rvPayWay, 0), R.id.tvStuckInfo))
        assertEquals("余额：0看点", b.tvRechargeMoneySubtitle.text.toString())

        val pay = agreeAndPay()
        app.waitFor { PayTask.paidOrders.size == 2 }
        val controller = app.controllerOf(pay)
        controller.pause()
        Thread.sleep(600)
        controller.resume()
        app.waitFor { b.tvRechargeMoneySubtitle.text.toString() == "余额：1200看点" }
    }
}
