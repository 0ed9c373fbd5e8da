package com.dz.business.personal

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.page.AutoRenewalActivity
import com.dz.business.personal.ui.page.CouponActivity
import com.dz.business.personal.ui.page.CouponFragment
import com.dz.business.personal.ui.page.CouponRoleDialog
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.personal.ui.page.OnlineServiceActivity
import com.dz.business.personal.ui.page.SettingActivity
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
 * Jobs 4 and 5, the rest: coupons list from the server (1004) and the rule dialog (1522); auto
 * renewal (1022) shows its state; the online service entry opens its page.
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
        app.waitFor { usable.isAdded && usable.mViewBinding.rvList.allCells.size == 2 }
        // the two usable coupons of the data file (type 1), not the used one
        assertEquals(2, usable.mViewBinding.rvList.allCells.size)

        app.waitFor { coupons.mViewModel.rule != null }
        app.tap(coupons.mViewBinding.tvCouponRole)
        val dialog = views(coupons.window.decorView).filterIsInstance<CouponRoleDialog>().single()
        assertEquals("优惠券使用规则", dialog.mViewBinding.tvTitle.text.toString())
        assertTrue(dialog.mViewBinding.tvContent.text.startsWith("1. 每次充值限用一张优惠券"))
    }

    @Test
    fun autoRenewalShowsThatNothingRenews() {
        val page = app.openPersonalTab()
        app.tap(page.mViewBinding.itemSettingSystem)
        val settings = app.startNext(SettingActivity::class.java)
        app.tap(settings.mViewBinding.itemSubscriber)
        val renewal = app.startNext(AutoRenewalActivity::class.java)
        var state = -1
        renewal.mViewModel.statusController.observe(renewal) { state = it.getState() }
        app.waitFor { state == 1 }
        // the server has no renewing subscription for a new user: the empty state
        assertEquals(1, state)
    }

    @Test
    fun onlineServiceEntryOpensItsPage() {
        val page = app.openPersonalTab()
        // the address the config names for the service
        BaseKv.customerUrl = "http://127.0.0.1:${app.server.port}/service"
        app.tap(page.mViewBinding.itemSettingCustomerService)
        val service = app.startNext(OnlineServiceActivity::class.java)
        val web = views(service.mViewBinding.contentRoot).filterIsInstance<WebView>().single()
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(BaseKv.customerUrl + "?json="))
        assertTrue(url, url.contains("isLogin"))
    }
}
