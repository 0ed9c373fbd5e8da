package com.dz.business.reader.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.reader.request.LoadOneChapterRequest
import app.repository.dao.DaoProvider
import com.alipay.sdk.app.PayTask
import com.dz.business.base.network.sendAndWait
import com.dz.business.personal.PersonalApp
import com.dz.business.personal.R as PersonalR
import com.dz.business.personal.ui.component.PersonalKandianComp
import com.dz.business.personal.ui.page.KdConsumeRecordsActivity
import com.dz.business.personal.ui.page.KdObtainRecordsActivity
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.reader.ui.component.ChapterItemBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.component.order.ChapterPreviewOrderComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.network.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * A paid chapter inside the reader: 11007's second chapter costs 10 看点, so the reader lays the
 * order block in place of its text; its button buys from the balance or opens the order dialog,
 * and the menu's batch order buys from the balance too.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderChapterOrderTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
        PayTask.paid = false
        // The pages opened over it leave it paused, as Android does (its store's browse task stops).
        app.controllerOf(app.openMain()).pause()
    }

    /** The reader fetches chapters with requestSync, which RequestManager keeps listed; the others are waited for. */
    @After
    fun tearDown() {
        val requests: Set<*> = ReflectionHelpers.getStaticField(RequestManager::class.java, "requests")
        try { app.waitFor { requests.all { it is LoadOneChapterRequest } } } finally { app.stop() }
    }

    /** Book detail -> its catalogue (paid chapters locked) -> chapter 2: the reader lays its order block. */
    private fun openPaidChapter(): Pair<ReaderActivity, ChapterPreviewOrderComp> {
        val detail = app.openDetail("11007")
        app.waitFor { detail.mViewBinding.bookCatalogue.visibility == View.VISIBLE }
        app.tap(detail.mViewBinding.bookCatalogue)
        val catalog = app.startNext(ReaderCatalogActivity::class.java)
        val rv = catalog.mViewBinding.rv
        app.waitFor { rv.allCells.size == 3 }
        assertEquals(listOf(0, 1, 1), rv.allCells.map { (it.viewData as ChapterItemBean).hasLock })
        app.idle(500)
        app.tap(rv.getChildAt(1))
        val reader = app.startNext(ReaderActivity::class.java)
        app.waitFor { orderBlock(reader) != null }
        assertEquals("1100702", reader.getXoReader().getCurrentDocInfo().fid)
        return reader to orderBlock(reader)!!
    }

    private fun orderBlock(reader: ReaderActivity): ChapterPreviewOrderComp? =
        reader.getXoReader().getBlockViewInCurrentScreen().firstNotNullOfOrNull { find(it) }

    private fun find(v: View): ChapterPreviewOrderComp? = v as? ChapterPreviewOrderComp
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** Until it is bought, a paid chapter is its order block: no text of it is kept, and opened again (the kept copy read first) it still asks to buy. */
    @Test
    fun aPaidChapterStaysLockedUntilBought() {
        val (reader, _) = openPaidChapter()
        app.picture(reader, "reader-order-block")
        val kept = runBlocking(Dispatchers.IO) { DaoProvider.getChapterDao().findChapterByIds("11007", "1100702") }
        assertNull(kept?.content)
        reader.finish()
        app.idle(1000)
        val (again, _) = openPaidChapter()
        assertFalse(again.getXoReader().getCurrentDocInfo().file?.tag is ChapterEntity)
    }

    @Test
    fun withoutBalanceTheOrderBlocksButtonOpensTheRechargeOrder() {
        val (reader, block) = openPaidChapter()
        assertEquals("本章10看点，余额0看点，余额不足", block.mViewBinding.tvGuideWords.text.toString())
        app.tap(block.mViewBinding.clAction)
        app.waitFor { app.dialogOn<VipOrderDialogComp>(reader) != null }
        assertEquals("余额不足，充值后继续阅读", app.dialogOn<VipOrderDialogComp>(reader)!!.mViewBinding.tvTitle.text.toString())
    }

    /** A ledger page's rows as they read: each row's title and its 看点 (the view [amount]). */
    private fun rows(list: ViewGroup, amount: Int) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(amount)?.let { a -> "${(a.parent as View).findViewById<TextView>(PersonalR.id.tv_title).text} ${a.text}" }
    }

    /** Then the menu's batch order buys chapter 3, and 看点消费记录 (personal tab, 看点 panel, my account) lists both, the latest first, and 看点获得记录 the two awards. */
    @Test
    fun aBalanceThatCoversTheChapterBuysItFromTheOrderBlockAndShowsItsText() {
        ReaderNetwork.shared.getRecommendBooks().setActionType(1).sendAndWait()   // a task award: 10 看点
        ReaderNetwork.shared.getRecommendBooks().setActionType(2).sendAndWait()   // and another: 20, two chapters
        val (reader, block) = openPaidChapter()
        assertEquals("本章10看点，余额20看点，点击购买", block.mViewBinding.tvGuideWords.text.toString())
        app.tap(block.mViewBinding.clAction)
        app.waitFor { reader.getXoReader().getCurrentDocInfo().file?.tag is ChapterEntity }
        val chapter = reader.getXoReader().getCurrentDocInfo().file!!.tag as ChapterEntity
        assertEquals("1100702", chapter.cid)
        assertTrue(chapter.content!!.startsWith("第2章 一碗热汤面\n狐狸说"))
        reader.showMainMenu()
        app.tap(reader.findViewById(com.dz.business.reader.R.id.tv_batch_order))
        app.waitFor { app.dialogOn<BatchOrderDialogComp>(reader) != null }
        app.tap(app.dialogOn<BatchOrderDialogComp>(reader)!!.mViewBinding.btnAction)
        app.waitFor { app.dialogOn<BatchOrderDialogComp>(reader) == null }
        reader.finish()
        val tab = app.openPersonalTab()
        app.tap(tab.mViewBinding.root.findViewById<PersonalKandianComp>(PersonalR.id.compKandian).mViewBinding.tvKandianConsumeRecord)
        val account = app.startNext(MyAccountActivity::class.java).mViewBinding
        app.tap(account.itemKdConsumeRecords)
        val page = app.startNext(KdConsumeRecordsActivity::class.java)
        val rv = page.mViewBinding.rvList
        app.waitFor { page.mViewModel.loadingState.value != null }
        assertEquals(listOf("购买《山海食堂》第3章 -10看点", "购买《山海食堂》第2章 -10看点"), rows(rv, PersonalR.id.tv_desc))
        app.picture(page, "personal_consume_records_bought")
        // and 看点获得记录 the two task awards
        page.finish()
        app.tap(account.itemKdGrantRecords)
        val obtained = app.startNext(KdObtainRecordsActivity::class.java).mViewBinding.rvList
        app.waitFor { obtained.childCount >= 2 }
        assertEquals(listOf("任务奖励 +10看点", "任务奖励 +10看点"), rows(obtained, PersonalR.id.tv_assets))
    }

    @Test
    fun theMenusBatchOrderBuysFromTheBalanceAndTheReaderOpensTheBoughtChapter() {
        ReaderNetwork.shared.getRecommendBooks().setActionType(1).sendAndWait()
        val (reader, _) = openPaidChapter()
        reader.showMainMenu()
        app.tap(reader.findViewById(com.dz.business.reader.R.id.tv_batch_order))
        app.waitFor { app.dialogOn<BatchOrderDialogComp>(reader) != null }
        val batch = app.dialogOn<BatchOrderDialogComp>(reader)!!.mViewBinding
        assertEquals("确认购买", batch.btnAction.text.toString())
        // its showing and its pay tap are reported (1523) with the batch order's operateId, and kept
        app.waitFor { "batch:11007:1" in app.server.reportsOf(BaseKv.userId) }
        app.tap(batch.btnAction)
        app.waitFor { "batch:11007:0" in app.server.reportsOf(BaseKv.userId) }
        app.waitFor { reader.getXoReader().getCurrentDocInfo().file?.tag is ChapterEntity }
        assertEquals("1100702", reader.getXoReader().getCurrentDocInfo().fid)
    }
}
