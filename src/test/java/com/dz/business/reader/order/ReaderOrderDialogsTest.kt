package com.dz.business.reader.order

import android.view.View
import android.widget.TextView
import app.reader.request.LoadOneChapterParam
import callback.BatchOrderCallback
import callback.BatchUnlockCallback
import com.alipay.sdk.app.PayTask
import com.dz.business.base.network.sendAndWait
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.business.main.ui.MainActivity
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.component.order.BatchUnlockDialogComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.recharge.cell
import com.dz.business.recharge.shown
import com.dz.business.recharge.ui.dialog.RechargeTipDialog
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.toast.ToastManager
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import com.dz.reader.TestApp
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order dialogs as the reader opens them through its routes, over a book whose chapters from
 * the second on cost 10 看点 (11007). Billing is not rebuilt: the Alipay stand-in answers unpaid,
 * which the dialogs show as the recharge module reports it.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderOrderDialogsTest {
    private lateinit var app: TestApp
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        app = TestApp()
        main = app.openMain()
        // The pages opened over it leave it paused, as Android does (its store's browse task stops).
        app.controllerOf(main).pause()
        PayTask.paid = false
    }

    @After
    fun tearDown() = app.stop()

    private fun chapter(chapterId: String): LoadOneChapterBean =
        ReaderNetwork.shared.getChapterInfo().setParam(LoadOneChapterParam(bookId = "11007", chapterId = chapterId))
            .sendAndWait().first!!.data!!

    private inline fun <reified T : PDialogComponent<*>> shown(): T {
        app.waitFor { app.dialogOn<T>(main) != null }
        return app.dialogOn<T>(main)!!
    }

    private fun text(v: View) = (v as TextView).text.toString()

    /** The recharge module's gears inside an order dialog, once listed; the first one tapped. */
    private fun pickFirstGear(recharge: View, count: Int) {
        val rv = recharge.findViewById<DzRecyclerView>(com.dz.business.recharge.R.id.rv_money)
        app.waitFor { rv.adapter?.itemCount == count }
        assertEquals(count, rv.adapter?.itemCount)
        app.tap(app.cell(rv, 0))
    }

    private fun toast() = ToastManager.getInstance().pendingMessage?.text

    private fun agree(dialog: View) =
        app.tap(dialog.findViewById<View>(com.dz.business.reader.R.id.comp_agreement_root).findViewById(com.dz.business.reader.R.id.view_click))

    /** Pay with the recharge module: the pay page, Alipay's unpaid answer in its tip, closed. */
    private fun payUnpaid() {
        val pay = app.startNext(PayCoreActivity::class.java)
        app.waitFor { app.dialogOn<RechargeTipDialog>(pay) != null }
        val tip = app.dialogOn<RechargeTipDialog>(pay)!!
        assertEquals("取消支付", text(tip.findViewById(com.dz.business.recharge.R.id.tv_content)))
        app.tap(tip.findViewById(com.dz.business.recharge.R.id.btn_i_know))
        assertTrue(pay.isFinishing)
    }

    /** The VIP order pays for the gear it shows as chosen: unpaid first, then paid (a test's own call), which buys the chapter's balance. */
    @Test
    fun aPaidChapterWithoutBalanceOpensTheVipOrderWhoseDefaultGearPays() {
        val data = chapter("1100702")
        assertTrue(data.needShowOrder())
        var result: String? = null
        ReaderMR.get().vipOrder().apply {
            this.data = data
            setRouteCallback(main.uiId, object : VipOrderIntent.VipOrderCallback {
                override fun onResult(result: Boolean?) = resultOf(result.toString())
            })
        }.start()
        val dialog = shown<VipOrderDialogComp>()
        val b = dialog.mViewBinding
        app.picture(main, "order_vip")
        assertEquals("余额不足，充值后继续阅读", text(b.tvTitle))
        // the recharge module's component lists the gears of the chapter's order page, the first one chosen
        val gears = b.compRecharge.findViewById<DzRecyclerView>(com.dz.business.recharge.R.id.rv_money)
        app.waitFor { gears.adapter?.itemCount == 3 }
        assertTrue(app.cell(gears, 0).findViewById<View>(com.dz.business.recharge.R.id.cl_root).isSelected)
        assertEquals("600看点", text(app.cell(gears, 0).findViewById(com.dz.business.recharge.R.id.tv_money_des)))
        assertEquals("立即充值：6元", text(b.btnAction))

        // the agreement first, then the order goes to the server and to Alipay, which answers unpaid
        app.tap(b.btnAction)
        assertEquals(b.compAgreementRoot.getAgreementText(), toast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        agree(dialog)
        app.tap(b.btnAction)
        payUnpaid()
        assertEquals("取消支付", toast())
        // unpaid, the dialog stays and the reader is not told to reload the chapter
        assertEquals(dialog, app.dialogOn<VipOrderDialogComp>(main))
        assertTrue(results.isEmpty())

        // paid: the order was the chosen gear's (600 看点 for 6 元); the dialog closes and tells the reader
        PayTask.paid = true
        app.tap(b.btnAction)
        val pay = app.startNext(PayCoreActivity::class.java)
        app.waitFor { PayTask.paidOrders.any { it.endsWith("total_amount=6&subject=600看点") } }
        app.controllerOf(pay).pause()
        Thread.sleep(600)
        app.controllerOf(pay).resume()
        app.waitFor { results.isNotEmpty() }
        assertEquals(1, results.size)
        assertNull(app.dialogOn<VipOrderDialogComp>(main))
        assertEquals("购买本章", chapter("1100702").orderPageVo!!.title)
    }

    private val results = mutableListOf<String>()
    private fun resultOf(r: String) { results += r }

    @Test
    fun theSingleOrderShowsThePriceAndBalanceAndItsRechargeIsAnsweredUnpaid() {
        val data = chapter("1100702")
        ReaderMR.get().singleOrder().apply {
            this.data = data
            setRouteCallback(main.uiId, object : SingleOrderIntent.SingleOrderCallback {
                override fun onResult(result: Boolean?) = resultOf(result.toString())
            })
        }.start()
        val dialog = shown<SingleOrderDialogComp>()
        val b = dialog.mViewBinding
        app.picture(main, "order_single")
        assertEquals("本章价格：", text(b.tvPriceTitle))
        assertEquals("10", text(b.tvPriceValue))
        assertEquals("0", text(b.tvAmountValue))
        assertEquals("看点", text(b.tvAmountUnit))
        assertEquals(View.VISIBLE, b.compAutoPayCheck.visibility)
        assertFalse(b.compAutoPayCheck.isAutoPayChecked())
        pickFirstGear(b.compRecharge, 3)
        assertEquals("立即充值：6元", text(b.btnAction))

        agree(dialog)
        app.tap(b.btnAction)
        payUnpaid()
        assertEquals("取消支付", toast())
        assertTrue(results.isEmpty())
    }

    /** What the reader's batch order presenter does: the 1307 page, then the route with the reader's book. */
    private fun openBatchOrder(onChapter: (String) -> Unit): BatchOrderDialogComp {
        val page = ReaderNetwork.shared.getBatchOrder().setBookAndChapter("11007", "1100702").sendAndWait().first!!.data!!
        ReaderMR.get().batchOrder().apply {
            this.data = page
            bookId = "11007"
            chapterId = "1100702"
            setRouteCallback(main.uiId, object : BatchOrderCallback {
                override fun onChapterSelected(chapterId: String) = onChapter(chapterId)
            })
        }.start()
        return shown()
    }

    @Test
    fun theBatchOrderBuysFromTheBalanceWhenItCoversTheGearAndElseGoesToAnUnpaidRecharge() {
        ReaderNetwork.shared.getRecommendBooks().setActionType(1).sendAndWait()   // a task award: 10 看点
        var selected: String? = null
        var dialog = openBatchOrder { selected = it }
        var b = dialog.mViewBinding
        app.picture(main, "order_batch")
        assertEquals("从第2章开始购买", text(b.tvStartChapter))
        assertEquals("余额：10看点", text(b.tvAmountValue))
        // the first gear (one chapter, 10 看点) is covered: bought from the balance (1304)
        assertEquals("确认购买", text(b.btnAction))
        assertEquals(View.GONE, b.compAgreementRoot.visibility)
        app.tap(b.btnAction)
        app.waitFor { selected != null }
        assertEquals("1100702", selected)
        assertEquals("订购成功！", toast())
        assertEquals(1, chapter("1100702").status)

        // nothing left: the rest costs more than the balance, so the order is a recharge, answered unpaid
        dialog = openBatchOrder { selected = it }
        b = dialog.mViewBinding
        assertEquals("从第3章开始购买", text(b.tvStartChapter))
        assertEquals(View.VISIBLE, b.tvNotEnoughAlert.visibility)
        assertEquals("余额不足，支付0.1元购买", text(b.btnAction))
        agree(dialog)
        app.tap(b.btnAction)
        payUnpaid()
        assertEquals("取消支付", toast())
        assertTrue(chapter("1100703").needShowOrder())
    }

    @Test
    fun theBatchUnlockOfAPaidChapterListsItsGearsPaysForTheChosenOneAndReportsTheCloseAfterAnUnpaidAnswer() {
        val act = chapter("1100702").orderPageVo!!.batchUnlockAct!!
        var cancelled = false
        ReaderMR.get().batchUnlock().apply {
            jsonData = Gson().toJson(act)
            setRouteCallback(main.uiId, object : BatchUnlockCallback {
                override fun onCancel() { cancelled = true }
                override fun onPaySuccess() = error("nothing was paid")
            })
        }.start()
        val dialog = shown<BatchUnlockDialogComp>()
        val b = dialog.mViewBinding
        app.picture(main, "order_unlock")
        assertEquals("批量解锁", text(b.tvTitle))
        assertEquals("支付0.08元解锁1章", text(b.btnAction))
        // the gears and the pay ways are listed; the second gear (both chapters) is chosen
        val recharge = b.compRecharge.mViewBinding
        assertEquals(2, recharge.compPayWay.mViewBinding.rvPayWay.childCount)
        app.tap(app.cell(recharge.rvMoney, 1))
        assertEquals("支付0.16元解锁2章", text(b.btnAction))
        agree(dialog)
        app.tap(b.btnAction)
        payUnpaid()
        assertEquals("取消支付", toast())
        assertFalse(cancelled)
        app.tap(b.ivClose)
        app.waitFor { cancelled }
        assertTrue(cancelled)
    }
}
