package com.dz.business.reader.load

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.reader.request.LoadOneChapterParam
import app.repository.dao.DaoProvider
import com.dz.business.reader.data.BookEndFid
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.config.ReaderConfigs
import reader.xo.widgets.MeasuredPaint
import reader.xo.widgets.XoReader
import reader.xo.widgets.XoReaderTest
import server.ApiServer

/** Loading a book: chapter text from the server, then from the local cache, paged by the reader engine, up to the book's end. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MeasuredPaint::class])
class ContentLoaderTest {
    private lateinit var server: ApiServer
    private var controller: org.robolectric.android.controller.ActivityController<FragmentActivity>? = null

    @Before
    fun start() {
        server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
    }

    @After
    fun stop() {
        controller?.destroy()
        server.stop()
        BaseKv.testHost = ""
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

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
        assertTrue((file.content as XoContent.StringContent).str.startsWith("七月的江城闷得像一口蒸锅。"))

        server.stop()
        val (cached, cachedFromServer) = load(loader, "1100101")
        assertFalse(cachedFromServer)
        assertEquals("1100101", cached.result!!.chapterId)
        server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controller = it }.get()
        ReaderConfigs.setFontSize(40)
        val reader = XoReader(activity)
        val callback = object : XoReaderTest.Recorder() {
            override fun getNextFile(file: XoFile, userInvoked: Boolean) =
                runBlocking { loader.getNextDoc("11001", file.fid, autoPay = true, needAutoShowPayDialog = false) }
            override fun getPreFile(file: XoFile, userInvoked: Boolean) =
                runBlocking { loader.getPreDoc("11001", file.fid, autoPay = true, needAutoShowPayDialog = false) }
        }
        reader.callback = callback
        activity.setContentView(reader)
        reader.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        reader.layout(0, 0, 600, 400)
        reader.loadDocument(cached.result!!.xoFile!!)
        waitFor { callback.shown.isNotEmpty() }
        val pages = reader.getPageCount("1100101")
        assertTrue(pages > 1)
        repeat(pages) { reader.turnNextPage(false) }
        waitFor { reader.getCurrentPage().firstOrNull()?.fid == "1100102" }
        reader.turnPrePage(false)
        assertEquals(pages - 1, reader.getCurrentPage().first().contentIndex)
        assertEquals("1100101", reader.getCurrentPage().first().fid)
    }

    @Test
    fun pastTheLastChapterComesTheBookEndOnce() {
        val loader = ContentLoader()
        assertEquals(1, load(loader, "1100104").first.code)

        val end = runBlocking(Dispatchers.IO) { loader.getNextDoc("11001", "1100104", autoPay = true, needAutoShowPayDialog = false) }!!
        assertTrue(BookEndFid.isEndFid(end.fid))
        assertEquals(XoContent.ExtContent(1), end.content)
        val fid = BookEndFid.parseFid(end.fid)!!
        assertEquals("11001", fid.bookId)
        assertEquals("1100104", fid.preChapterId)
        assertTrue(loader.loaded)
    }
}
