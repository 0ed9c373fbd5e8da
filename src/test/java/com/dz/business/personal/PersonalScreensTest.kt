package com.dz.business.personal

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.reader.request.LoadOneChapterParam
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import com.dz.business.personal.ui.page.AutoRenewalActivity
import com.dz.business.personal.ui.page.AutomaticPurchaseActivity
import com.dz.business.personal.ui.page.CouponActivity
import com.dz.business.personal.ui.page.CouponFragment
import com.dz.business.personal.ui.page.CouponRoleDialog
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.personal.ui.page.OnlineServiceActivity
import com.dz.business.personal.ui.page.OrderSettingActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnSuccess
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 4 and 5, the rest: coupons list from the server (1004) and the rule dialog (1522); automatic
 * purchase of a book goes to the server (1113) and shows; auto renewal (1022) shows its state; the
 * online service entry opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalScreensTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
    }

    @After
    fun tearDown() = app.stop()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun couponsListFromTheServerAndTheRuleDialogShowsTheRule() {
        app.openPersonalTab()
        PersonalMR.get().goToMyAccount().start()
        val account = app.startNext(MyAccountActivity::class.java)
        app.tap(account.mViewBinding.itemCoupon)
        val coupons = app.startNext(CouponActivity::class.java)
        val usable = coupons.fragments[0] as CouponFragment
        app.waitFor { usable.isAdded && usable.mViewBinding.rvList.allCells.size == 3 }
        // the user's coupons, those the recharge pages offer, none used yet
        assertEquals(3, usable.mViewBinding.rvList.allCells.size)

        app.picture(coupons, "personal_coupons")
        app.waitFor { coupons.mViewModel.rule != null }
        app.tap(coupons.mViewBinding.tvCouponRole)
        val dialog = views(coupons.window.decorView).filterIsInstance<CouponRoleDialog>().single()
        assertEquals("优惠券使用规则", dialog.mViewBinding.tvTitle.text.toString())
        assertTrue(dialog.mViewBinding.tvContent.text.startsWith("1. 每次充值限用一张优惠券"))
        app.picture(coupons, "personal_coupon_rule")
    }

    @Test
    fun automaticPurchaseOfABookIsSentAndShown() {
        // the user reads a book, as the reader does (1303), so it is one the automatic purchase page lists
        app.openPersonalTab()
        var ended = false
        ReaderNetwork.shared.getChapterInfo().setParam(LoadOneChapterParam("11003", "1100302"))
            .setOnEnd { ended = true }.execute()
        app.waitFor { ended }
        PersonalMR.get().orderSetting().start()
        val order = app.startNext(OrderSettingActivity::class.java)
        app.tap(views(order.mViewBinding.rv).filterIsInstance<SettingItemStyle2Comp>().first())
        val purchase = app.startNext(AutomaticPurchaseActivity::class.java)
        val rv = purchase.mViewBinding.rv
        app.waitFor { rv.allCells.size == 2 }
        // the header and the one book read
        assertEquals(2, rv.allCells.size)
        app.picture(purchase, "personal_automatic_purchase")
        val row = views(rv).filterIsInstance<SettingItemStyle3Comp>().single()
        assertEquals(View.VISIBLE, row.mViewBinding.clClose.visibility)

        app.tap(row)
        app.waitFor { row.mViewBinding.clOpen.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, row.mViewBinding.clOpen.visibility)
        // the server keeps it: the book now comes back with automatic purchase on (1114)
        var auWatch: Int? = null
        PersonalNetwork.instance.queryVipInfo().setOnSuccess { auWatch = it.data?.books?.single()?.auWatch }.execute()
        app.waitFor { auWatch != null }
        assertEquals(1, auWatch)
    }

    @Test
    fun autoRenewalShowsThatNothingRenews() {
        val page = app.openPersonalTab()
        app.tap(page.mViewBinding.itemSettingSystem)
        val settings = app.startNext(SettingActivity::class.java)
        // the user answer names no renewal to cancel (cancelText), so settings offers no entry to one
        assertEquals(View.GONE, settings.mViewBinding.itemSubscriber.visibility)
        PersonalMR.get().renewal().start()
        val renewal = app.startNext(AutoRenewalActivity::class.java)
        var state = -1
        renewal.mViewModel.statusController.observe(renewal) { state = it.getState() }
        app.waitFor { state == 1 }
        // the server has no renewing subscription for a new user: the empty state
        assertEquals(1, state)
        app.picture(renewal, "personal_auto_renewal")
    }

    @Test
    fun onlineServiceEntryOpensItsPage() {
        val page = app.openPersonalTab()
        // the address the config (1013) names for the service: this machine's API server's page
        val address = "http://127.0.0.1:${app.server.port}/service"
        assertEquals(address, BaseKv.customerUrl)
        app.tap(page.mViewBinding.itemSettingCustomerService)
        val service = app.startNext(OnlineServiceActivity::class.java)
        val web = views(service.mViewBinding.contentRoot).filterIsInstance<WebView>().single()
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("$address?json="))
        assertTrue(url, url.contains("isLogin"))
        app.picture(service, "personal_online_service")
    }
}
