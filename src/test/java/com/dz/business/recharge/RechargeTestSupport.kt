package com.dz.business.recharge

import api.PersonalModuleApi
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.dz.business.main.TestPersonalService
import com.dz.business.main.TestShelfService
import com.dz.reader.TestApp
import kv.BaseKv
import org.junit.Assert.assertTrue
import registry.ModuleRegistry
import shelf.ShelfContract

/**
 * The app as the splash leaves it (a user from the init request, MainActivity open), and the
 * pages that the recharge routes start over it, each built from the intent the app fired.
 * Only a test's own call pays (PayTask.paid); each starts unpaid.
 */
class RechargeApp : TestApp() {
    init {
        PayTask.paid = false
        PayTask.paidOrders.clear()
        BaseKv.mainTabList = "[\"shelf\",\"store\",\"personal\"]"
        ModuleRegistry.register(ShelfContract::class.java, TestShelfService::class.java)
        ModuleRegistry.register(PersonalModuleApi::class.java, TestPersonalService::class.java)
        check(BaseKv.userId.isNotEmpty())
        openMain()
    }
}

/** [v] as a user reaches it: the scroll views around it scrolled until it shows whole. */
fun TestApp.shown(v: View): View {
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    idle()
    return v
}

/**
 * The cell at [i] of [rv] as a user reaches it: the list, which must show with a size (a finger
 * scrolls no list of none), scrolled to it, then the scroll views around the list.
 */
fun TestApp.cell(rv: RecyclerView, i: Int): View {
    assertTrue("the list does not show", rv.isShown && rv.width > 0 && rv.height > 0)
    rv.scrollToPosition(i)
    idle()
    return shown(rv.findViewHolderForAdapterPosition(i)!!.itemView)
}
