/*
 * Checks that the reader opens a book at its saved chapter and draws that chapter's page. Each
 * test starts a fresh TestApp, empties the database and opens the main screen, then stops the app
 * afterwards. The test saves progress for book 11001, opens the book's detail page, and reads from
 * it. It then waits for the engine's current document to become that chapter before checking the
 * first page drawn.
 */
package com.dz.business.reader.ui

import app.repository.dao.DaoProvider
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.repository.entity.BookEntity
import com.dz.reader.TestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reader screen as the app opens it: from a book's detail page through ReaderMR.reader. */
@RunWith(RobolectricTestRunner::class)
class ReaderScreenTest {
    private lateinit var app: TestApp

    @Before
    fun setUp() {
        app = TestApp()
        // The database is emptied before the main screen opens, so the main screen sees no books
        // or progress left by an earlier test.
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
        app.openMain()
    }

    @After
    fun tearDown() = app.stop()

    private fun openFromDetail(bookId: String): ReaderActivity {
        return app.read(app.openDetail(bookId))
    }

    @Test
    fun opensTheBookAtItsSavedChapterAndDrawsThePage() {
        runBlocking(Dispatchers.IO) {
            // Saved progress is chapter 1100102 at position 0, so the reader should open at that
            // chapter's start.
            DaoProvider.getBookDao().insertOrUpdateBooks(BookEntity("11001").apply { cur_cid = "1100102"; cur_pos = 0 })
        }
        val reader = openFromDetail("11001")
        // The assertion below only runs once the engine reports the saved chapter as its current
        // document.
        app.waitFor { reader.getXoReader().getCurrentDocInfo().fid == "1100102" }
        assertEquals("1100102", reader.getXoReader().getCurrentPage().first().fid)
    }
}
