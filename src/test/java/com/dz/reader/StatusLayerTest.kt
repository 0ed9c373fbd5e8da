package com.dz.reader

import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.ui.RechargeVipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The status layer (issue 25, point 1): a page shows the loading while its request runs and its
 * content once the answer is in (showNormal), which then takes a finger's taps.
 */
@RunWith(RobolectricTestRunner::class)
class StatusLayerTest {
    private val app = TestApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theVipPageShowsItsPackagesOnceLoadedAndTakesTaps() {
        app.openMain()
        RechargeMR.get().openVip().start()
        val page = app.startNext(RechargeVipActivity::class.java)
        val b = page.mViewBinding
        app.waitFor { b.rvMoney.adapter?.itemCount == 2 }
        assertFalse(page.statusComponent?.isShown == true)
        app.picture(page, "status_vip")
        app.tap(b.rvMoney.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("138元立即开通", b.tvDoPay.text.toString())
    }
}
