package com.dz.business.reader.ui

import android.content.Intent
import android.view.View
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import api.PersonalModuleApi
import app.reader.request.LoadOneChapterParam
import app.repository.dao.DaoProvider
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.main.TestPersonalService
import com.dz.business.main.ui.MainActivity
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.network.ShelfService
import com.dz.business.shelf.cell
import com.dz.business.shelf.openShelf
import com.dz.business.shelf.ui.page.ShelfFragment
import com.dz.business.splash.ui.SplashActivity
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.network.setOnEnd
import com.dz.reader.TestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registry.ModuleRegistry

/** The reader opened from the shelf, from the home page's keep-read card and from the launcher's shortcut, and left with back. */
@RunWith(RobolectricTestRunner::class)
class ReaderEntryTest {
    private lateinit var app: TestApp

    @Before
    fun setUp() {
        app = TestApp()
        ModuleRegistry.register(PersonalModuleApi::class.java, TestPersonalService::class.java)
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun shelfTapOpensTheBookAtItsSavedChapter() {
        addToServerShelf("11002")
        save(BookEntity("11002").apply { cur_cid = "1100202"; cur_pos = 0; add_to_shelf = 1 })
        val shelf = app.openShelf()
        app.waitFor { "11002" in bookIds(shelf) }
        app.tap(app.cell(shelf, "11002").mViewBinding.clRoot)
        assertAt(app.startNext(ReaderActivity::class.java), "1100202")
    }

    /** A book on the shelf, read from its detail page on to its next chapter and left: its shelf cell tells the new chapter at once. */
    @Test
    fun leavingTheReaderShowsItsProgressOnTheShelf() {
        addToServerShelf("11002")
        save(BookEntity("11002").apply { add_to_shelf = 1 })
        val shelf = app.openShelf()
        app.waitFor { "11002" in bookIds(shelf) }
        assertEquals("未读过", app.cell(shelf, "11002").mViewBinding.tvReadRecord.text.toString())
        val reader = app.read(app.openDetail("11002"))
        assertAt(reader, "1100201")
        reader.showMainMenu()
        app.tap(reader.mViewBinding.menuComp.mViewBinding.compSwitchChapter.mViewBinding.clNextChapter)
        app.waitFor { reader.getXoReader().getCurrentDocInfo().fid == "1100202" }
        // the menu shows: the reader closes once its hide animation has run; then the system ends the page
        reader.onBackPressed()
        app.idle(1000)
        app.controllerOf(reader).pause().stop().destroy()
        app.waitFor(100) { app.cell(shelf, "11002").mViewBinding.tvReadRecord.text.toString() != "未读过" }
        assertEquals("2章/3章", app.cell(shelf, "11002").mViewBinding.tvReadRecord.text.toString())
    }

    @Test
    fun keepReadCardOpensTheLastBookReadAtItsSavedChapter() {
        read("11003", "1100302")
        save(BookEntity("11003").apply { cur_cid = "1100302"; cur_pos = 0 })
        val card = app.openMain().mViewBinding.compKeepRead
        app.waitFor { card.visibility == View.VISIBLE }
        assertEquals("读到第2章", card.mViewBinding.tvDesc.text.toString())
        app.tap(card.mViewBinding.clKeepReadRoot)
        assertAt(app.startNext(ReaderActivity::class.java), "1100302")
    }

    @Test
    fun backLeavesTheReaderAtOnce() {
        val reader = openReader("11004")
        // the menus start hidden, so none of them takes the back press: the page closes
        reader.onBackPressed()
        assertTrue(reader.isFinishing)
        assertNotSame(reader, LocalActivityManager.getTopActivity())
    }

    /** A book read as a long book, then the home page: the launcher's 继续读 shortcut opens it as a long book again. */
    @Test
    fun theKeepReadingShortcutOpensALongBookAsALongBook() {
        val reader = app.read(app.openDetail("11001"))
        assertAt(reader, "1100101")
        reader.onBackPressed()
        app.controllerOf(reader).pause().stop().destroy()
        app.openMain()
        val context = RuntimeEnvironment.getApplication()
        var shortcut: ShortcutInfoCompat? = null
        app.waitFor { ShortcutManagerCompat.getDynamicShortcuts(context).find { it.shortLabel == "继续读《江城旧事》" }.also { shortcut = it } != null }
        // its tap: the launcher starts its intent, the splash hands the link on to the home page, which opens it
        context.startActivity(Intent(shortcut!!.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        app.startNext(SplashActivity::class.java)
        // the splash goes on once its start request has answered, or after 3 s
        app.waitFor(100) { shadowOf(context).peekNextStartedActivity() != null }
        app.startNext(MainActivity::class.java)
        val again = app.startNext(ReaderActivity::class.java)
        assertFalse(again.mViewModel.isShortStory())
        assertAt(again, "1100101")
    }

    private fun assertAt(reader: ReaderActivity, chapterId: String) {
        app.waitFor { reader.getXoReader().getCurrentDocInfo().fid == chapterId }
        assertEquals(chapterId, reader.getXoReader().getCurrentPage().first().fid)
    }

    private fun openReader(bookId: String): ReaderActivity {
        ReaderMR.get().reader().apply { this.bookId = bookId; shortTag = "0" }.start()
        val reader = app.startNext(ReaderActivity::class.java)
        app.waitFor { reader.getXoReader().getCurrentPage().isNotEmpty() }
        return reader
    }

    private fun save(book: BookEntity) = runBlocking(Dispatchers.IO) { DaoProvider.getBookDao().insertOrUpdateBooks(book) }

    /** The server's shelf (1102), as the shelf module sends it. */
    private fun addToServerShelf(bookId: String) {
        var ended = false
        ShelfService.instance.getShelfInfo().setParams(1, 0, listOf(ShelfRequestBook().apply { this.bookId = bookId }))
            .setOnEnd { ended = true }.execute()
        app.waitFor { ended }
    }

    /** A chapter read as the reader reads it (1303): the server keeps it as the last read. */
    private fun read(bookId: String, chapterId: String) {
        var ended = false
        ReaderNetwork.shared.getChapterInfo().setParam(LoadOneChapterParam(bookId, chapterId)).setOnEnd { ended = true }.execute()
        app.waitFor { ended }
    }

    /** The books on the user's shelf (the recommended one, with its corner tip, aside). */
    private fun bookIds(shelf: ShelfFragment) =
        shelf.mViewBinding.drv.allCells.mapNotNull { (it.viewData as? ShelfBookInfo)?.takeIf { b -> b.cornerTips == null }?.bookId }
}
