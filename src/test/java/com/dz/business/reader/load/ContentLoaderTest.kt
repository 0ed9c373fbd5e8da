/*
 * Tests ContentLoader against a local ApiServer that each test starts on a free port. A chapter is
 * first fetched with onLoadStart called, then fetched again without it once the server is stopped.
 * Loaded files are fed to an XoReader laid out in a bare FragmentActivity, whose callbacks ask the
 * same loader for neighbouring chapters. Setup points BaseKv.testHost at the server and clears the
 * database; teardown empties and destroys every activity opened, stops the server and resets the
 * host. waitFor drives the main looper while loads run on other threads.
 */
package com.dz.business.reader.load

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.reader.request.LoadOneChapterParam
import app.repository.dao.DaoProvider
import com.dz.business.reader.data.BookEndFid
import com.dz.business.repository.entity.BookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.widgets.XoReader
import reader.xo.widgets.XoReaderTest
import server.ApiServer

/** Loading a book: chapter text from the server, then from the local cache, paged by the reader engine, up to the book's end. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w200dp-h320dp")
class ContentLoaderTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        // Port 0 lets the server take any free port; its baseUrl goes to BaseKv.testHost so the
        // loader's requests reach it.
        server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl
        // Blocking until the database is cleared means no book record from an earlier test is
        // read.
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
    }

    /**
     * Every controller built for a reader is kept here so stop can destroy it; emptying the
     * content view first detaches each XoReader before its activity is destroyed.
     */
    private val opened = mutableListOf<ActivityController<FragmentActivity>>()

    @After
    fun stop() {
        opened.forEach { it.get().findViewById<ViewGroup>(android.R.id.content).removeAllViews(); it.destroy() }
        server.stop()
        BaseKv.testHost = ""
    }

    /**
     * Polls for up to 30 s. Each round advances the main looper's clock by 10 ms to run due tasks,
     * then sleeps 5 ms so other threads progress. The condition is checked once more after the
     * loop, so a timeout fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    /**
     * fromServer turns true only if the loader calls onLoadStart; the result is returned once
     * onLoadResult has delivered it.
     */
    private fun load(loader: ContentLoader, chapterId: String): Pair<LoadResult, Boolean> {
        var result: LoadResult? = null
        var fromServer = false
        loader.loadChapterContent(LoadOneChapterParam("11001", chapterId), object : LoadListener {
            override fun onLoadStart() { fromServer = true }
            override fun onLoadFinish() {}
            override fun onLoadResult(loaded: LoadResult) { result = loaded }
        })
        waitFor { result != null }
        return result!! to fromServer
    }

    @Test
    fun chapterFromServerThenCacheIsPagedAndTurnsIntoTheNextChapter() {
        val loader = ContentLoader()
        val (first, fromServer) = load(loader, "1100101")
        assertTrue(fromServer)
        assertEquals(1, first.code)
        val file = first.result!!.xoFile!!
        assertEquals("第1章 停摆的怀表", file.chapterName)
        assertTrue((file.content as XoContent.StringContent).str.startsWith("第1章 停摆的怀表\n七月的江城闷得像一口蒸锅。"))

        // With the server stopped, the second load of the same chapter must succeed without
        // onLoadStart. The server is then restarted on a new port and the host updated, since the
        // reader's chapter lookups below need it.
        server.stop()
        val (cached, cachedFromServer) = load(loader, "1100101")
        assertFalse(cachedFromServer)
        assertEquals("1100101", cached.result!!.chapterId)
        server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }
        val activity = controller.get()
        XoReaderTest.configure(40)
        val reader = XoReader(activity)
        // The next and previous lookups block on the loader's suspend calls, so a page turn past a
        // chapter's edge receives the neighbouring file.
        val callback = object : XoReaderTest.Recorder() {
            override fun getNextFile(file: XoFile, userInvoked: Boolean) =
                runBlocking { loader.getNextDoc("11001", file.fid, autoPay = true, needAutoShowPayDialog = false) }
            override fun getPreFile(file: XoFile, userInvoked: Boolean) =
                runBlocking { loader.getPreDoc("11001", file.fid, autoPay = true, needAutoShowPayDialog = false) }
        }
        reader.callback = callback
        activity.setContentView(reader, ViewGroup.LayoutParams(600, 400))
        // Measuring and laying out at 600 by 400 gives the reader a page size, from which
        // getPageCount is computed.
        reader.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        reader.layout(0, 0, 600, 400)
        reader.loadDocument(cached.result!!.xoFile!!)
        waitFor { callback.shown.isNotEmpty() }
        val pages = reader.getPageCount("1100101")
        assertTrue(pages > 1)
        // Starting on page 0, pages turns pass the chapter's last page. For example, with 3 pages
        // the third turn asks getNextFile for 1100102, and one turn back lands on contentIndex 2,
        // the last page.
        repeat(pages) { reader.turnNextPage(false) }
        waitFor { reader.getCurrentPage().firstOrNull()?.fid == "1100102" }
        reader.turnPrePage(false)
        assertEquals(pages - 1, reader.getCurrentPage().first().contentIndex)
        assertEquals("1100101", reader.getCurrentPage().first().fid)
    }

    /**
     * Same setup as the first test but with the plain recorder, so no neighbouring chapter is
     * fetched.
     */
    private fun open(file: XoFile): Pair<XoReader, ActivityController<FragmentActivity>> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }
        val reader = XoReader(controller.get())
        val callback = XoReaderTest.Recorder()
        reader.callback = callback
        controller.get().setContentView(reader, ViewGroup.LayoutParams(600, 400))
        reader.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        reader.layout(0, 0, 600, 400)
        reader.loadDocument(file)
        waitFor { callback.shown.isNotEmpty() }
        return reader to controller
    }

    @Test
    fun readingPositionKeptInTheBookRecordReopensTheSamePage() {
        XoReaderTest.configure(40)
        val loader = ContentLoader()
        val chapter = load(loader, "1100102").first.result!!
        val (reader, _) = open(chapter.xoFile!!)
        reader.turnNextPage(false)
        waitFor { reader.getCurrentDocInfo().pageIndex == 1 }
        val info = reader.getCurrentDocInfo()
        assertEquals(1, info.pageIndex)
        runBlocking(Dispatchers.IO) {
            // The record keeps the chapter id and character index of the page shown, as a saved
            // reading position.
            DaoProvider.getBookDao().insertOrUpdateBooks(BookEntity("11001").apply { cur_cid = info.fid; cur_pos = info.charIndex })
        }

        val book = runBlocking(Dispatchers.IO) { DaoProvider.getBookDao().getBookById("11001")!! }
        val file = runBlocking(Dispatchers.IO) { loader.getChapterDoc("11001", book.cur_cid!!)!! }
        // Setting pos to the saved character index makes loadDocument open on the page containing
        // it, checked below as contentIndex 1.
        file.pos = book.cur_pos
        val (reopened, _) = open(file)
        assertEquals(1, reopened.getCurrentPage().first().contentIndex)
        assertEquals(info.charIndex, reopened.getCurrentDocInfo().charIndex)
    }

    @Test
    fun pastTheLastChapterComesTheBookEndOnce() {
        val loader = ContentLoader()
        assertEquals(1, load(loader, "1100104").first.code)

        // The document after 1100104 is an end file whose fid parses back to the book and the
        // previous chapter, with ExtContent(1) as content; loaded is true afterwards.
        val end = runBlocking(Dispatchers.IO) { loader.getNextDoc("11001", "1100104", autoPay = true, needAutoShowPayDialog = false) }!!
        assertTrue(BookEndFid.isEndFid(end.fid))
        assertEquals(XoContent.ExtContent(1), end.content)
        val fid = BookEndFid.parseFid(end.fid)!!
        assertEquals("11001", fid.bookId)
        assertEquals("1100104", fid.preChapterId)
        assertTrue(loader.loaded)
    }
}
