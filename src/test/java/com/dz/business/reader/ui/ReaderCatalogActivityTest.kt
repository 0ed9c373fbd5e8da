package com.dz.business.reader.ui

import android.content.Intent
import android.view.View
import app.repository.dao.DaoProvider
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.ui.component.CatalogItemComp
import com.dz.business.reader.ui.component.ChapterItemBean
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.platform.common.toast.ToastManager
import com.dz.foundation.router.Router
import com.dz.reader.TestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The chapter catalogue as the app opens it: from a book's detail page (its catalogue entry) and
 * from the reader (ReaderMR.readerCatalog with the chapter being read). It lists the book's chapters
 * from the server (1312), the chapter being read marked, and a tap opens the reader at a chapter.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderCatalogActivityTest {
    private lateinit var app: TestApp

    @Before
    fun setUp() {
        app = TestApp()
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
    }

    @After
    fun tearDown() = app.stop()

    private fun ReaderCatalogActivity.rows() = mViewBinding.rv.allCells.map { it.viewData as ChapterItemBean }

    /** Waits for the list, then lets the slide-in end. */
    private fun loaded(page: ReaderCatalogActivity): ReaderCatalogActivity {
        app.waitFor { page.rows().isNotEmpty() && page.rows().all { it.chapterName != null } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        app.idle()
        return page
    }

    private fun ReaderCatalogActivity.row(i: Int) = mViewBinding.rv.getChildAt(i) as CatalogItemComp

    @Test
    fun listsTheChaptersAndOpensTheReaderAtTheTappedOne() {
        runBlocking(Dispatchers.IO) {
            DaoProvider.getBookDao().insertOrUpdateBook(BookEntity("11001").apply { cur_cid = "1100103" })
        }
        // the book detail's catalogue entry
        app.openMain()
        val detail = app.openDetail("11001")
        app.waitFor { detail.mViewBinding.bookCatalogue.visibility == View.VISIBLE }
        app.tap(detail.mViewBinding.bookCatalogue)
        val page = loaded(app.startNext(ReaderCatalogActivity::class.java))

        val b = page.mViewBinding
        assertEquals("江城旧事", b.compTop.mViewBinding.tvBookName.text.toString())
        assertEquals("沈知远", b.compTop.mViewBinding.tvAuthor.text.toString())
        assertEquals("4", b.tvTotalChapter.text.toString())
        assertEquals(listOf("第1章 停摆的怀表", "第2章 巷口的茶摊", "第3章 取表的人", "第4章 三点十五分"), page.rows().map { it.chapterName })
        // the chapter the reader left off at is the one being read
        assertEquals(listOf(3, 3, 1, 3), page.rows().map { it.readType })
        assertEquals("第2章 巷口的茶摊", page.row(1).mViewBinding.tvChapterName.text.toString())
        assertEquals(View.GONE, b.llBatchLoad.visibility)

        // a chapter tapped opens the reader at it
        app.tap(page.row(1))
        val (reader, flags) = readerStarted()
        assertEquals("11001", reader.bookId)
        assertEquals("1100102", reader.chapterId)
        // over the book detail, the reader is a new page
        assertEquals(0, flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /** The reader page the app started, with the route intent it was started with. */
    private fun readerStarted(): Pair<ReaderIntent, Int> {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, next?.component?.className)
        return Router.getInstance().restoreIntent<ReaderIntent>(next)!! to next.flags
    }

    /** The reader's catalogue entry (ReaderActivity.openCatalog). */
    private fun openFromReader(bookId: String, chapterId: String, chapterIndex: Int): ReaderCatalogActivity {
        app.openMain()
        ReaderMR.get().readerCatalog().apply {
            this.bookId = bookId
            this.chapterId = chapterId
            this.chapterIndex = chapterIndex
            referrer = "reader"
        }.start()
        return app.startNext(ReaderCatalogActivity::class.java)
    }

    @Test
    fun sortReversesTheListAndBatchDownloadCachesTheChaptersFromTheOneRead() {
        val page = loaded(openFromReader("11001", "1100102", 1))
        val b = page.mViewBinding
        assertEquals("批量下载", b.tvBatchLoad.text.toString())

        app.tap(b.tvSort)
        app.waitFor { page.rows().first().chapterName == "第4章 三点十五分" }
        assertEquals("正序", b.tvSort.text.toString())
        assertEquals(listOf("1100104", "1100103", "1100102", "1100101"), page.rows().map { it.chapterId })

        // chapters 2 to 4 are fetched (1305, then each 1303) and kept; the rows show them cached
        app.tap(b.llBatchLoad)
        app.waitFor { ToastManager.getInstance().pendingMessage?.text == "下载完成" }
        assertEquals(View.VISIBLE, b.tvBatchLoad.visibility)
        val cached = runBlocking(Dispatchers.IO) { DaoProvider.getChapterDao().listChapters("11001", 0, 3) }
        assertEquals(listOf("1100102", "1100103", "1100104"), cached.mapNotNull { it.cid }.sorted())
        assertEquals(listOf(2, 2, 1, 3), page.rows().map { it.readType })

        // a chapter tapped goes back to the reader that opened the catalogue, at that chapter,
        // once the catalogue has slid out
        app.idle()
        app.tap(page.row(0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val (reader, flags) = readerStarted()
        assertEquals("1100104", reader.chapterId)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @Test
    fun batchDownloadCountsAChapterAlreadyKeptOnce() {
        // the chapter being read is kept already: the batch from it fetches chapters 3 and 4 only
        runBlocking(Dispatchers.IO) {
            DaoProvider.getChapterDao().insertOrUpdateChapter(ChapterEntity().apply { bid = "11001"; cid = "1100102"; chapter_num = 1; content = "正文"; download = 1 })
        }
        val page = loaded(openFromReader("11001", "1100102", 1))
        app.tap(page.mViewBinding.llBatchLoad)
        // the last chapter fetched is marked kept as its count comes in
        app.waitFor { page.rows().last().readType == 2 }
        assertEquals("下载中 3/3", page.mViewBinding.loadProgress.text.toString())
        // its 下载完成 toast is not left pending for the next test
        ToastManager.getInstance().dismissCurrentDialog()
    }

    @Test
    fun anUnknownBookShowsTheErrorState() {
        val page = openFromReader("19999", "1999901", 0)
        app.waitFor { page.mViewBinding.statusCom.visibility == View.VISIBLE && page.mViewBinding.statusCom.mViewBinding.clContent.visibility == View.VISIBLE }
        assertTrue(page.rows().isEmpty())
        assertEquals(View.INVISIBLE, page.mViewBinding.compTop.visibility)
    }
}
