package com.dz.business.recharge

import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.business.recharge.ui.dialog.RechargeTipDialog
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The VIP page through RechargeMR.openVip over the home page: the packages, the user's VIP state
 * and the rights from the server (1404), then the same pay path as the recharge page.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeVipActivityTest {
    private val app = RechargeApp()

    @After
    fun tearDown() = app.stop()


    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun showsThePackagesAndAPaidPackageMakesTheUserVip() {
        RechargeMR.get().openVip().start()
        val page = app.startNext(RechargeVipActivity::class.java)
        val b = page.mViewBinding
        app.waitFor { b.rvMoney.adapter?.itemCount == 2 }
        assertEquals("未开通会员", text(b.compUserInfo, R.id.tv_vip_state))
        assertEquals(listOf("月卡", "年卡"), (0..1).map { text(app.cell(b.rvMoney, it), R.id.tv_title) })
        assertEquals(2, b.vipRightsComp.mViewBinding.rv.adapter!!.itemCount)
        assertEquals("15元立即开通", b.tvDoPay.text.toString())
        // the year card reaches the VIP coupon (148 - 10)
        app.tap(app.cell(b.rvMoney, 1))
        assertEquals("138元立即开通", b.tvDoPay.text.toString())
        app.picture(page, "recharge_vip")

        // unpaid first: Alipay's answer in the pay page's tip, and the user is no VIP
        app.tap(b.compVipAgreementRoot.findViewById(com.dz.business.bridge.R.id.view_click))
        app.tap(b.tvDoPay)
        var pay = app.startNext(PayCoreActivity::class.java)
        app.waitFor { app.dialogOn<RechargeTipDialog>(pay) != null }
        app.tap(app.dialogOn<RechargeTipDialog>(pay)!!.findViewById(R.id.btn_i_know))
        assertTrue(pay.isFinishing)
        assertEquals("未开通会员", text(b.compUserInfo, R.id.tv_vip_state))

        PayTask.paid = true
        app.tap(b.tvDoPay)
        pay = app.startNext(PayCoreActivity::class.java)
        app.waitFor { PayTask.paidOrders.any { it.contains("total_amount=138") } }
        val controller = app.controllerOf(pay)
        controller.pause()
        Thread.sleep(600)
        controller.resume()
        app.waitFor { text(b.compUserInfo, R.id.tv_vip_state) == "会员剩余366天" }
    }
}
