package com.dz.business.reader.ui

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import app.repository.dao.DaoProvider
import com.dz.business.base.network.sendAndWait
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.component.block.BookEndComp
import com.dz.business.reader.ui.component.block.BookEndStatusComp
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp
import com.dz.business.reader.ui.component.order.ChapterPreviewOrderComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.network.RequestManager
import com.dz.platform.common.toast.ToastManager
import com.dz.reader.TestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import reader.book.core.XoPage
import reader.xo.widgets.ReaderHorizontalPanel

/**
 * Reading on in the reader screen as the xo reader turns pages (taps and swipes on the page, the menu's
 * chapter buttons), the chapter and book end, and the progress and reading time it keeps. The screen
 * is small enough that a chapter of the data file takes three pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w200dp-h320dp")
class ReaderProgressTest {
    private lateinit var app: TestApp

    @Before
    fun setUp() {
        app = TestApp()
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
        app.openMain()
    }

    @After
    fun tearDown() = app.stop()

    /** The book's detail page, then the reader it opens; the book's Room record first holds [record]. */
    private fun openFromDetail(record: BookEntity): Pair<BookDetailActivity, ReaderActivity> {
        runBlocking(Dispatchers.IO) { DaoProvider.getBookDao().insertOrUpdateBooks(record) }
        val detail = app.openDetail(record.bid)
        return detail to read(detail)
    }

    private fun read(detail: BookDetailActivity): ReaderActivity {
        return app.read(detail).also { r -> app.waitFor { r.getXoReader().getCurrentDocInfo().fid.isNotEmpty() } }
    }

    /** A frame: views run their scrollers (a page turn ends on the frame after its animation time). */
    private fun frame(v: View) { v.computeScroll(); (v as? ViewGroup)?.children?.forEach(::frame) }

    /** A tap at [fraction] of the page's width (at [height] of its height), or a swipe from there to [to], through the window. */
    private fun touchPage(reader: ReaderActivity, fraction: Float, to: Float = fraction, height: Float = 0.5f) {
        val v = reader.getXoReader()
        val w = reader.window.decorView
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val y = at[1] + v.height * height
        val t = SystemClock.uptimeMillis()
        w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + v.width * fraction, y, 0))
        if (to != fraction) w.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, at[0] + v.width * to, y, 0))
        w.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, at[0] + v.width * to, y, 0))
        app.idle(1000)
        frame(v)
        settle()
    }

    /** Requests sent with requestSync (the chapter loads) never leave RequestManager's list: the others are waited for. */
    private fun settle() {
        val requests: MutableSet<*> = ReflectionHelpers.getStaticField(RequestManager::class.java, "requests")
        app.waitFor { requests.all { it!!.javaClass.simpleName == "LoadOneChapterRequest" } }
    }

    /**
     * A tap at [fraction] of the page's width, then the page it turns to: a tap before the chapter after (or before)
     * the page is laid out beside it opens that chapter (onNoMorePage), which shows once its load, not waited for
     * by [settle], has answered.
     */
    private fun turn(reader: ReaderActivity, fraction: Float) = at(reader).let { from -> touchPage(reader, fraction); app.waitFor { at(reader) != from } }

    /** [bookId] opened from its detail page at [chapterId], then read to its end. */
    private fun readToTheEndFrom(bookId: String, chapterId: String): ReaderActivity {
        val reader = openFromDetail(BookEntity(bookId).apply { cur_cid = chapterId; cur_pos = 0 }).second
        app.waitFor { at(reader) == "$chapterId:0" }
        readToTheEnd(reader)
        return reader
    }

    /** Taps on to the next page until the book end shows (it opens once its load, after the last chapter's, has answered). */
    private fun readToTheEnd(reader: ReaderActivity) {
        app.waitFor { BookEndFid.isEndFid(reader.getXoReader().getCurrentDocInfo().fid) || turn(reader, 0.9f).let { false } }
        settle()
    }

    private fun at(reader: ReaderActivity) = reader.getXoReader().getCurrentDocInfo().let { "${it.fid}:${it.pageIndex}" }

    /** The view of [cls] on [reader]'s screen, once it shows. */
    private fun <T : View> shownOn(reader: ReaderActivity, cls: Class<T>): T {
        app.waitFor { shown(reader.window.decorView, cls) != null }
        return shown(reader.window.decorView, cls)!!
    }

    /** The view of [cls] on the screen (not on the page laid out beside it, off screen, for the next turn). */
    private fun <T : View> shown(root: View, cls: Class<T>): T? =
        if (cls.isInstance(root) && root.isShown && root.getGlobalVisibleRect(Rect())) cls.cast(root) else (root as? ViewGroup)?.children?.firstNotNullOfOrNull { shown(it, cls) }

    @Test
    fun readsOnAndReopensWhereItWasLeft() {
        // a book read from its detail page, not added to the shelf: leaving the reader keeps its
        // local record, which the detail page's read opens at
        val (detail, reader) = openFromDetail(BookEntity("11001"))
        assertEquals("1100101:0", at(reader))
        touchPage(reader, 0.9f)
        assertEquals("1100101:1", at(reader))
        touchPage(reader, 0.5f)
        app.tap(reader.mViewBinding.menuComp.mViewBinding.compSwitchChapter.mViewBinding.clNextChapter)
        app.waitFor { at(reader) == "1100102:0" }
        touchPage(reader, 0.9f)
        touchPage(reader, 0.9f)
        app.idle(5_000)
        touchPage(reader, 0.1f)
        val left = reader.getXoReader().getCurrentDocInfo()
        assertEquals("1100102:1", at(reader))
        app.controllerOf(reader).pause().stop().destroy()
        app.waitFor { app.server.progressOf(BaseKv.userId, "11001")?.get("offset") == left.charIndex }
        settle()
        assertTrue(app.server.readSecondsOf(BaseKv.userId, "11001") >= 5)
        assertEquals(mapOf("chapterId" to "1100102", "offset" to left.charIndex, "progress" to left.charIndex * 100 / left.charCount),
            app.server.progressOf(BaseKv.userId, "11001"))

        val again = read(detail)
        app.waitFor { at(again) == "1100102:1" }
        assertEquals(left.charIndex, again.getXoReader().getCurrentDocInfo().charIndex)
    }

    /** The book end on the phone-sized screen, where each chapter of the data takes one page, which keeps room below its text for the end block; its recommendation reports its showing. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun theLastChapterEndsInItsScoreAndTheBookEnd() {
        val reader = openFromDetail(BookEntity("11001").apply { cur_cid = "1100104"; cur_pos = 0 }).second
        app.waitFor { at(reader) == "1100104:0" }
        val comp = shownOn(reader, ChapterEndScoreComp::class.java)
        app.picture(reader, "reader-chapter-end-score")
        assertNotNull((comp.mViewBinding.ratingbar.getChildAt(0) as ImageView).drawable)
        app.tap(comp.mViewBinding.ratingbar.getChildAt(3))
        app.tap(comp.mViewBinding.rlSubmitRoot)
        app.waitFor { comp.mData?.hasScored == true }
        assertEquals(8, app.server.scoreOf(BaseKv.userId, "11001"))
        assertEquals("8分", comp.mViewBinding.tvScore.text.toString())
        app.picture(reader, "reader-chapter-end-scored")

        readToTheEnd(reader)
        val end = BookEndFid.parseFid(reader.getXoReader().getCurrentDocInfo().fid)!!
        assertEquals("1100104", end.preChapterId)
        val block = shownOn(reader, BookEndComp::class.java)
        assertEquals(View.VISIBLE, block.mViewBinding.compStatusRoot.mViewBinding.clStatusFinish.visibility)
        // its recommendation's showing is reported (1523) with the book end's operateId, and kept
        app.waitFor { "end:11001:1" in app.server.reportsOf(BaseKv.userId) }
        app.picture(reader, "reader-book-end-finished")
    }

    /** The book end tapped forward: its recommendation opens as a long book (not a story); back from it, the book end is where it was. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun theBookEndTappedForwardOpensItsRecommendationAsALongBook() {
        val reader = readToTheEndFrom("11001", "1100104")
        val end = at(reader)
        touchPage(reader, 0.9f)
        val next = app.startNext(ReaderActivity::class.java)
        app.controllerOf(reader).pause().stop()
        assertEquals("11005", next.mViewModel.bookId)
        assertFalse(next.mViewModel.isShortStory())
        app.waitFor { at(next) == "1100501:0" }
        next.onBackPressed()
        app.controllerOf(next).pause().stop().destroy()
        app.controllerOf(reader).restart().resume()
        settle()
        assertEquals(end, at(reader))
    }

    /** The book end's 换一换, then its forward tap: the book opened is the one shown. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun theBookEndTappedForwardAfterAChangeOpensTheBookShown() {
        val reader = readToTheEndFrom("11001", "1100104")
        val recommend = shownOn(reader, BookEndComp::class.java).mViewBinding.compRecommendRoot
        app.tap(recommend.mViewBinding.tvChange)
        assertEquals("山海食堂", recommend.mViewBinding.tvBookName.text.toString())
        app.picture(reader, "reader-book-end-changed")
        touchPage(reader, 0.9f)
        assertEquals("11007", app.startNext(ReaderActivity::class.java).mViewModel.bookId)
    }

    /** On the phone-sized screen each chapter of the data is one page: taps on its right edge show each chapter's text in turn, then the book end, and taps on its left edge each chapter again. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun tapsForwardThroughOnePageChaptersShowEachInTurn() {
        for ((bookId, titles) in mapOf("11001" to listOf("第1章 停摆的怀表", "第2章 巷口的茶摊", "第3章 取表的人", "第4章 三点十五分"),
                "11005" to listOf("第1章 第一盏灯", "第2章 日志里的空白", "第3章 补给船", "第4章 真相"))) {
            val reader = openFromDetail(BookEntity(bookId)).second
            fun assertShows(title: String) {
                val lines = (reader.getXoReader().panel as ReaderHorizontalPanel).currentPage.getPageList().flatMap { it.lines }
                val shown = lines.joinToString("") { l -> l.words.joinToString("") { String(it.charArray) } }
                assertTrue("$title: $shown", shown.startsWith(title))
            }
            for (title in titles) {
                assertShows(title)
                turn(reader, 0.95f)
            }
            app.waitFor { BookEndFid.isEndFid(reader.getXoReader().getCurrentDocInfo().fid) }
            // and back, a tap on the left edge a chapter
            for (title in titles.reversed()) {
                turn(reader, 0.05f)
                assertShows(title)
            }
            app.controllerOf(reader).pause().stop().destroy()
        }
    }

    /** A serial book (status 2 in the data) ends in the serial state, whose 催更 takes the user's urge (1315) and says so. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun aSerialEndsInItsSerialStateThatTakesAnUrge() {
        val reader = readToTheEndFrom("11002", "1100203")
        val status = shownOn(reader, BookEndStatusComp::class.java)
        assertEquals(View.VISIBLE, status.mViewBinding.clStatusSerial.visibility)
        app.picture(reader, "reader-book-end-serial")
        app.tap(status.mViewBinding.tvEndPushMore)
        app.waitFor { status.mViewBinding.tvEndPushMore.text.startsWith("已催") }
        assertEquals("已催\n(1人)", status.mViewBinding.tvEndPushMore.text.toString())
        assertEquals("已收到你的催更，作者更新后我们会第一时间通知你。", ToastManager.getInstance().pendingMessage?.text)
    }

    /**
     * 11007's chapters from the second on cost 10 看点, and its order page takes page turns: back, the chapter before
     * at its last page; forward again, the order page; once bought, its text, and on to the next order page. On the
     * start's screen the order block's buy button lies across the page's middle: the order page is tapped below it.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun theOrderPageTurnsBackAndOnAndOnceBoughtShowsItsText() {
        ReaderNetwork.shared.getRecommendBooks().setActionType(1).sendAndWait()   // a task award: 10 看点, one chapter
        val reader = openFromDetail(BookEntity("11007").apply { cur_cid = "1100701"; cur_pos = 0 }).second
        app.waitFor { at(reader) == "1100701:0" }
        app.waitFor { reader.getXoReader().getCurrentDocInfo().let { it.pageIndex == it.pageCount - 1 } || touchPage(reader, 0.9f).let { false } }
        val last = at(reader)
        touchPage(reader, 0.9f)
        app.waitFor { at(reader) == "1100702:0" }
        val order = shownOn(reader, ChapterPreviewOrderComp::class.java)
        assertEquals("本章10看点，余额10看点，点击购买", order.mViewBinding.tvGuideWords.text.toString())
        // its preview: the chapter's title line as its title (pType 1), the chapter's first line under it
        val preview = order.mViewBinding.tvTextPreview
        app.waitFor { ReflectionHelpers.getField<XoPage?>(preview, "mPage") != null }
        val paragraphs = ReflectionHelpers.getField<XoPage>(preview, "mPage").lines.groupBy { it.paragraph }
            .map { (p, lines) -> p.pType to lines.joinToString("") { l -> l.words.joinToString("") { String(it.charArray) } }.trim() }
        assertEquals(listOf(1 to "第2章 一碗热汤面", 0 to "狐狸说，它走了三座山，只想吃一碗小时候的热汤面。"), paragraphs.take(2))
        app.picture(reader, "reader-order-page")
        // the order page has no page before it: the chapter before opens (1303) at its last page
        touchPage(reader, 0.1f, height = 0.85f)
        app.waitFor { at(reader) == last }
        app.picture(reader, "reader-order-page-back")
        touchPage(reader, 0.9f)
        app.waitFor { at(reader) == "1100702:0" }
        app.tap(shownOn(reader, ChapterPreviewOrderComp::class.java).mViewBinding.clAction)
        app.waitFor { reader.getXoReader().getCurrentDocInfo().file?.tag is ChapterEntity }
        touchPage(reader, 0.1f)
        app.waitFor { at(reader) == last }
        touchPage(reader, 0.9f)
        app.waitFor { at(reader) == "1100702:0" }
        app.waitFor { at(reader).startsWith("1100703") || touchPage(reader, 0.9f).let { false } }
        shownOn(reader, ChapterPreviewOrderComp::class.java)
    }

    @Test
    fun turningBackPastAChapterStart() {
        val reader = openFromDetail(BookEntity("11001").apply { cur_cid = "1100102"; cur_pos = 0 }).second
        app.waitFor { at(reader) == "1100102:0" }
        touchPage(reader, 0.2f, to = 0.8f)
        assertEquals("1100101:2", at(reader))
        touchPage(reader, 0.1f)
        touchPage(reader, 0.1f)
        assertEquals("1100101:0", at(reader))
        touchPage(reader, 0.1f)
        assertEquals("1100101:0", at(reader))
    }
}
