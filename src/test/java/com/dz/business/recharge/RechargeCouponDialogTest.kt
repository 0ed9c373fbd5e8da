package com.dz.business.recharge

import android.view.View
import android.widget.TextView
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.RechargeCouponFragment
import com.dz.business.recharge.ui.dialog.RechargeCouponDialog
import com.dz.business.recharge.ui.dialog.RechargeCouponRuleDialog
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recharge coupons from the recharge page: the coupon dialog lists the user's coupons (1405)
 * in a usable and an unusable tab, a pick comes back to the page's price; the rule dialog shows
 * the rules (1522).
 */
@RunWith(RobolectricTestRunner::class)
class RechargeCouponDialogTest {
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


    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun tab(dialog: RechargeCouponDialog, i: Int) = (dialog.mViewBinding.tabBar.navigator as CommonNavigator).titleContainer.getChildAt(i)

    /** The coupon list's note in [cell], its words whole: the cell holds the text's lines under its padding. */
    private fun assertNoteWhole(cell: View, note: String) {
        val tv = cell.findViewById<TextView>(R.id.tv_coupon_tip)
        assertEquals(note, tv.text.toString())
        assertTrue(tv.isShown && tv.top >= 0 && tv.bottom <= cell.height)
        assertTrue(tv.height >= tv.totalPaddingTop + tv.layout.height + tv.totalPaddingBottom)
    }

    @Test
    fun couponDialogListsUsableAndUnusableCouponsAndThePickSetsThePrice() {
        val b = page.mViewBinding
        app.tap(app.cell(b.rvMoney, 2))
        assertEquals("立即充值：78 元", b.tvDoPay.text.toString())

        app.tap(b.compCoupon)
        app.waitFor { app.dialogOn<RechargeCouponDialog>(page)?.mViewModel?.getFragments()?.size == 2 }
        val dialog = app.dialogOn<RechargeCouponDialog>(page)!!
        assertEquals(listOf("可用优惠券(2)", "不可用优惠券(0)"), dialog.mViewModel.getTabs().map { it.tabText })
        app.waitFor { (dialog.mViewModel.getFragments()[0] as RechargeCouponFragment).isResumed }
        val usable = (dialog.mViewModel.getFragments()[0] as RechargeCouponFragment).mViewBinding.rvCouponContent
        app.picture(page, "recharge_coupon")
        // the tip shows what the picked coupon takes off, on opening and after a pick
        val tip = dialog.mViewBinding.tvSelectCouponTip
        assertTrue(tip.isShown && tip.width > 0)
        assertEquals("已选中最优推荐，共抵扣20元", tip.text.toString())
        assertEquals(listOf("充值满30减5", "充值满98减20"), (0..1).map { text(app.cell(usable, it), R.id.tv_title) })
        assertNoteWhole(app.cell(usable, 2), "～没有更多优惠券啦～")
        // the page's best coupon comes in picked; another pick says what it takes off
        assertTrue(app.cell(usable, 1).findViewById<View>(R.id.tv_coupon_left_root).isSelected)
        app.tap(app.cell(usable, 0))
        assertTrue(app.cell(usable, 0).findViewById<View>(R.id.tv_coupon_left_root).isSelected)
        assertEquals("您已选中优惠券1张，可抵扣5元", tip.text.toString())
        assertTrue(tip.isShown && tip.width > 0)

        // the rules, from the dialog's rule icon
        app.tap(dialog.mViewBinding.imgCouponRuleTip)
        val rule = app.dialogOn<RechargeCouponRuleDialog>(page)!!
        app.waitFor { text(rule, R.id.tv_coupon_rule_title) == "优惠券使用规则" }
        assertTrue(text(rule, R.id.tv_coupon_rule_content).startsWith("1. 每次充值限用一张优惠券"))
        app.tap(rule.findViewById(R.id.img_coupon_rule_close))

        // the empty unusable tab says so
        app.tap(tab(dialog, 1))
        app.waitFor { (dialog.mViewModel.getFragments()[1] as RechargeCouponFragment).isResumed }
        val unusable = (dialog.mViewModel.getFragments()[1] as RechargeCouponFragment).mViewBinding.rvCouponContent
        assertNoteWhole(app.cell(unusable, 0), "～抱歉，您暂无不可用优惠券～")
        app.tap(tab(dialog, 0))

        app.tap(dialog.mViewBinding.tvOk)
        assertEquals("立即充值：93 元", b.tvDoPay.text.toString())
    }

    /** Opened with no content, the rule dialog fetches the rules of its type itself. */
    @Test
    fun ruleDialogWithoutContentFetchesTheRulesOfItsType() {
        RechargeMR.get().rechargeCouponRule().apply { type = 3 }.start()
        app.idle()
        val rule = app.dialogOn<RechargeCouponRuleDialog>(page)!!
        app.waitFor { text(rule, R.id.tv_coupon_rule_title) == "会员服务说明" }
        assertTrue(text(rule, R.id.tv_coupon_rule_content).contains("不自动续费"))
    }
}
