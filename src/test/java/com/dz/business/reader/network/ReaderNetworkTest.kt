/*
 * Runs the reader's network requests against a local API server that each test starts and points
 * BaseKv at, with an empty token and user id, then stops and clears afterwards. Each request is
 * built with the app's own request builder and sent with sendAndWait, which gives back a response
 * and error pair. The book detail supplies the chapter id that the chapter request then loads.
 */
package com.dz.business.reader.network

import app.reader.request.LoadOneChapterParam
import com.dz.business.base.network.sendAndWait
import com.dz.business.bookdetail.network.BookDetailNetWork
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
import server.ApiServer

/** A book as the app opens it: its detail, then the reader's catalogue and chapter requests. */
@RunWith(RobolectricTestRunner::class)
class ReaderNetworkTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = ApiServer.start(0)
        // This is set before any request is built, so every request in the test goes to this
        // server.
        BaseKv.testHost = server.baseUrl
        BaseKv.token = ""
        BaseKv.userId = ""
    }

    @After
    fun stop() {
        server.stop()
        // Cleared after stopping, so a later test never reuses this stopped server's address.
        BaseKv.testHost = ""
    }

    private fun chapter(param: LoadOneChapterParam) =
        ReaderNetwork.shared.getChapterInfo().setParam(param).sendAndWait()

    @Test
    fun bookDetailThenItsFirstChapterThroughTheReadersChapterRequest() {
        val (detailResponse, detailError) = BookDetailNetWork.get().fetchBookDetail().withBookId("11001").sendAndWait()
        assertNull(detailError)
        val detail = detailResponse!!.data!!
        assertEquals("江城旧事", detail.bookDetail.bookName)
        assertEquals("沈知远", detail.bookDetail.author)
        assertEquals("第4章 三点十五分", detail.bookDetail.lastChapterName)

        // The chapter id comes from the detail response, so the assertions below check the chapter
        // that the detail points to.
        val (response, error) = chapter(LoadOneChapterParam(bookId = "11001", chapterId = detail.chapterInfo!!.chapterId))

        assertNull(error)
        val content = response!!.data!!
        assertTrue(content.loadContentSuccess())
        assertEquals("第1章 停摆的怀表", content.chapterInfo!!.chapterName)
        assertTrue(content.chapterInfo!!.content!!.startsWith("第1章 停摆的怀表\n七月的江城闷得像一口蒸锅。"))
        assertEquals("1100102", content.chapterInfo!!.nextChapterId)
    }

    @Test
    fun unknownBookComesBackAsRemovedWhichTheReaderChecksFor() {
        val (response, error) = chapter(LoadOneChapterParam(bookId = "99999"))

        // An unknown book is not a transport error: the response carries a body that the reader
        // reads as removed.
        assertNull(error)
        val content = response!!.data!!
        assertTrue(content.removed())
        assertFalse(content.loadContentSuccess())
    }

    @Test
    fun offsetReadsTheNeighbourAndPastTheLastChapterTheBookEnds() {
        val next = chapter(LoadOneChapterParam(bookId = "11001", chapterId = "1100101", offset = 1)).first!!.data!!
        // Offset 1 from the last chapter, 1100104, returns no chapterInfo, while
        // currentChapterInfo still names 1100104.
        val end = chapter(LoadOneChapterParam(bookId = "11001", chapterId = "1100104", offset = 1)).first!!.data!!

        assertEquals("1100102", next.chapterInfo!!.chapterId)
        assertTrue(end.bookEnd())
        assertNull(end.chapterInfo)
        assertEquals("1100104", end.currentChapterInfo!!.chapterId)
    }

    @Test
    fun catalogueComesInPartsFromTheChapterIndexAsTheCatalogueAsksForThem() {
        // ReaderCatalogVM: setCatalogParams(bookId, index, null, null, count) on the 1312 request
        val (response, error) = ReaderNetwork.shared.getPayInfo()
            .setCatalogParams("11003", 2, null, null, 2).sendAndWait()

        assertNull(error)
        val catalogue = response!!.data!!
        assertEquals(5, catalogue.bookInfo!!.totalChapterNum)
        // Index 2 with count 2 gives indexes 2 and 3, whose ids end in 03 and 04, so index 0 is
        // chapter 1100301.
        assertEquals(listOf(2, 3), catalogue.chapterList!!.map { it.index })
        assertEquals(listOf("1100303", "1100304"), catalogue.chapterList!!.map { it.chapterId })
    }
}
