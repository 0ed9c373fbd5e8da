package com.dz.business.reader.order

import app.reader.request.LoadOneChapterParam
import com.alipay.sdk.app.PayTask
import com.dz.business.base.network.sendAndWait
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.recharge.data.bean.PayInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recharge.RechargeApi
import com.dz.reader.TestApp

/**
 * What the API server replacement answers the reader's order requests, through the reader's own
 * request classes: 11007 costs 10 看点 a chapter from its second chapter on; a user has no
 * balance but a task award (10 看点, 1502) until something is recharged.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderOrderServerTest {
    private lateinit var app: TestApp

    @Before
    fun start() {
        app = TestApp()
        PayTask.paidOrders.clear()
    }

    @After
    fun stop() = app.stop()

    private fun chapter(id: String, confirm: Boolean? = null): LoadOneChapterBean =
        ReaderNetwork.shared.getChapterInfo().setParam(LoadOneChapterParam(bookId = "11007", chapterId = id, confirmPay = confirm))
            .sendAndWait().first!!.data!!

    /** The catalogue's lock marks (1312). */
    private fun locks() = ReaderNetwork.shared.getPayInfo().setCatalogParams("11007", 0, null, null, 3)
        .sendAndWait().first!!.data!!.chapterList!!.map { it.hasLock }

    /** 1306 for the order page of chapter 2 the reader holds: diff 1 asks it to load the chapter again. */
    private fun orderPageDiff() = ReaderNetwork.shared.getChapterPrice().setChapterParams("11007", "1100702", "1", 1)
        .sendAndWait().first!!.data!!.diff

    private fun earnTaskAward() = ReaderNetwork.shared.getRecommendBooks().setActionType(1).sendAndWait()

    private fun batchOrder(chapterId: String) =
        ReaderNetwork.shared.getBatchOrder().setBookAndChapter("11007", chapterId).sendAndWait().first!!.data!!

    private fun confirm(gearId: String) =
        ReaderNetwork.shared.getBookChapters().setConfirmParams("11007", "1100702", gearId, "", "").sendAndWait().first!!.data!!

    @Test
    fun aPaidChapterIsAnOrderPageUntilTheBalanceCoversItAndTheReaderConfirms() {
        assertTrue(chapter("1100701").loadContentSuccess())

        val unpaid = chapter("1100702")
        assertEquals(5, unpaid.status)
        assertEquals(10, unpaid.orderPageVo!!.bookAmount)
        assertEquals(0, unpaid.orderPageVo!!.totalAmount)
        assertNull(unpaid.chapterInfo!!.content)
        assertEquals(listOf(0, 1, 1), locks())
        assertEquals(0, orderPageDiff())
        // asking to buy without the balance changes nothing
        assertEquals(5, chapter("1100702", confirm = true).status)

        earnTaskAward()
        assertEquals(4, chapter("1100702").status)
        val bought = chapter("1100702", confirm = true)
        assertEquals(1, bought.status)
        assertTrue(bought.chapterInfo!!.content!!.startsWith("第2章 一碗热汤面\n狐狸说"))
        // the balance went on it: the next chapter is short again, the bought one stays readable
        assertEquals(0, chapter("1100703").orderPageVo!!.totalAmount)
        assertEquals(1, chapter("1100702").status)
        assertEquals(listOf(0, 0, 1), locks())
        assertEquals(1, orderPageDiff())
    }

    @Test
    fun batchGearsFollowTheBalanceAndTheConfirmBuysFromIt() {
        val page = batchOrder("1100701")
        assertEquals("第2章", page.chapterIndex)
        assertEquals(listOf(1, 2), page.batchOrderGearInfo!!.map { it.batchNum })
        assertEquals(listOf(0, 0), page.batchOrderGearInfo!!.map { it.isEnough })

        earnTaskAward()
        val gears = batchOrder("1100702").batchOrderGearInfo!!
        assertEquals(listOf(1, 0), gears.map { it.isEnough })
        assertEquals("余额不足", confirm(gears[1].id!!).msg)
        assertEquals(1, confirm(gears[0].id!!).status)

        assertEquals(1, chapter("1100702").status)
        assertEquals("第3章", batchOrder("1100701").chapterIndex)
    }

    @Test
    fun aBatchUnlockPaidThroughTheRechargeOrderBuysItsChapters() {
        val gear = chapter("1100702").orderPageVo!!.batchUnlockAct!!.batchUnlockGear!!.last()
        assertEquals(2, gear.unlockNum)
        assertEquals("0.16元", gear.priceText)
        val order = RechargeApi.getInstance().queryRechargeVip()
            .setPayInfo(PayInfo().apply { id = gear.id!!; descId = "dd300" }).sendAndWait().first!!.data!!
        // unpaid, the order buys nothing
        assertEquals(0, RechargeApi.getInstance().queryCustomOrder().setOrderNum(order.orderNum).sendAndWait().first!!.data!!.status)
        assertEquals(5, chapter("1100703").status)

        // Alipay's notice of the payment (the stand-in records a paid order string)
        PayTask.paidOrders += order.dd300!!.orderInfo!!
        assertTrue(RechargeApi.getInstance().queryCustomOrder().setOrderNum(order.orderNum).sendAndWait().first!!.data!!.isSuccess)
        assertEquals(1, chapter("1100702").status)
        assertEquals(1, chapter("1100703").status)
    }
}
