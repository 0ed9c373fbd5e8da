package com.dz.business.shelf

import app.reader.request.LoadOneChapterParam
import app.settings.SettingsState
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.base.ui.component.CommonDialogComp
import com.dz.business.shelf.ui.component.EditPanelComp
import com.dz.business.shelf.ui.component.ReadRecordDeleteDialogComp
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfDeleteDialogComp
import com.dz.business.shelf.ui.page.ReadRecordActivity
import com.dz.foundation.router.RouteBinder
import android.view.View
import api.PersonalModuleApi
import app.repository.dao.DaoProvider
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.main.TestPersonalService
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.network.ShelfService
import com.dz.business.shelf.ui.page.FavoriteFragment
import com.dz.business.shelf.ui.page.ShelfFragment
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ModuleRegistry
import shelf.BookCallback
import shelf.ShelfContract
import com.dz.reader.TestApp
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity
import com.dz.business.shelf.ui.component.CollectionItemComp
import com.dz.business.shelf.ui.page.CollectionFragment
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.router.SchemeRouter
import java.net.URLEncoder

/**
 * The shelf tab as the home page shows it when the splash opens it: ShelfModule hands its page to
 * MainActVM (ShelfContract), the page lists the books of the local database merged with the server's.
 */
@RunWith(RobolectricTestRunner::class)
class ShelfTabTest {
    private lateinit var app: TestApp

    @Before
    fun setUp() {
        app = TestApp()
        ModuleRegistry.register(PersonalModuleApi::class.java, TestPersonalService::class.java)
        // the home page's dialogs (1112) asked for already, as on a later start (see MainApp)
        SettingsState.setReady(true)
        HomeDialogManager.clearPendingDialogs()
        // the Room database outlives a test: start from no local books
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun shelfTabListsTheServerShelfWithLocalProgressAndABookAddedFromDetail() {
        // on the server's shelf already, read to its 2nd chapter on this phone
        send(1, "11002")
        runBlocking {
            DaoProvider.getBookDao().insertOrUpdateBooks(BookEntity("11002").apply {
                book_name = "星海拾光"; cur_cid = "1100202"; cur_index = 1; add_to_shelf = 1
            })
        }
        val shelf = app.openShelf()
        // the recommended book follows the user's own
        app.waitFor { bookIds(shelf) == listOf("11002", "11008") }
        val own = books(shelf).first()
        assertEquals("1100202", own.chapterId)
        assertEquals("2章/3章", own.readerChapterProgressDes)

        // added from the book detail page, the way it calls the shelf service
        var added: BookEntity? = null
        ShelfContract.get().deleteBooks("11001", "", "", "书籍详情页", object : BookCallback() {
            override fun onSuccess(book: BookEntity) { added = book }
            override fun onError(e: RequestException) {}
            override fun onStart() {}
        })
        app.waitFor { bookIds(shelf).firstOrNull() == "11001" }
        assertEquals("11001", added?.bid)
        assertEquals(listOf("11001", "11002", "11008"), bookIds(shelf))
        val row = runBlocking { DaoProvider.getBookDao().getBookById("11001") }
        assertEquals(1, row?.add_to_shelf)
    }

    @Test
    fun editModeDeletesTheSelectedBooksThroughTheDeleteDialogAndCompleteEndsIt() {
        send(1, "11002")
        val shelf = app.openShelf()
        app.waitFor { bookIds(shelf) == listOf("11002", "11008") }
        val main = shelf.requireActivity() as MainActivity

        // a long press on the user's book starts edit mode with it selected; a tap selects the
        // recommended one too
        longPress(shelf, "11002")
        assertTrue(ShelfContract.get().isEditing())
        val panel = main.findViewById<EditPanelComp>(R.id.shelf_edit_panel_comp)
        assertEquals("已选 1 项", panel.mViewBinding.tvSelectedItems.text.toString())
        app.tap(app.cell(shelf, "11008").mViewBinding.clRoot)
        assertEquals("已选 2 项", panel.mViewBinding.tvSelectedItems.text.toString())
        app.picture(main, "shelf-edit")

        // a recommended (quality) book among them: the shelf's own delete dialog asks first
        app.tap(panel.mViewBinding.tvDelete)
        val dialog = app.dialogOn<ShelfDeleteDialogComp>(main)!!
        app.picture(main, "shelf-delete")
        app.tap(dialog.mViewBinding.btnSure)
        app.waitFor { bookIds(shelf) == listOf("11004") }
        app.waitFor { !ShelfContract.get().isEditing() }
        assertEquals(null, main.findViewById<View>(R.id.shelf_edit_panel_comp))
        // off the server's shelf, and the local row no longer on the shelf
        assertEquals(emptyList<String>(), fetchShelf())
        app.waitFor { runBlocking { DaoProvider.getBookDao().getBookById("11002") }?.add_to_shelf == 0 }

        // the panel's 完成 ends edit mode
        longPress(shelf, "11004")
        assertTrue(ShelfContract.get().isEditing())
        app.tap(main.findViewById<EditPanelComp>(R.id.shelf_edit_panel_comp).mViewBinding.tvComplete)
        assertTrue(!ShelfContract.get().isEditing())
        assertEquals(null, main.findViewById<View>(R.id.shelf_edit_panel_comp))
    }

    @Test
    fun deletingTheUsersOwnBooksAsksItsQuestionFirst() {
        send(1, "11002")
        val shelf = app.openShelf()
        app.waitFor { bookIds(shelf) == listOf("11002", "11008") }
        val main = shelf.requireActivity() as MainActivity
        longPress(shelf, "11002")
        app.tap(main.findViewById<EditPanelComp>(R.id.shelf_edit_panel_comp).mViewBinding.tvDelete)
        val dialog = app.dialogOn<CommonDialogComp>(main)!!
        assertEquals("确定要将所选书籍移出书架吗？", dialog.mViewBinding.tvTitle.text.toString())
        app.tap(dialog.mViewBinding.btnSure)
        app.waitFor { "11002" !in bookIds(shelf) }
        assertEquals(emptyList<String>(), fetchShelf())
    }

    @Test
    fun readRecordsListDeleteThroughTheirDialogAndOpenABookTowardsTheReader() {
        read("11003", "1100302")
        read("11005", "1100501")
        val shelf = app.openShelf()
        val favorite = shelf.requireParentFragment() as FavoriteFragment
        app.picture(shelf.requireActivity(), "shelf")
        app.tap(favorite.mViewBinding.rlReadRecord)
        val records = app.startNext(ReadRecordActivity::class.java)
        val rv = records.mViewBinding.rv
        app.waitFor { recordIds(records) == listOf("11005", "11003") }
        app.picture(records, "records")

        // edit, select the first record, delete it through the read-record delete dialog
        app.tap(records.mViewBinding.tvEdit)
        app.idle()
        app.tap(rv.getChildAt(0))
        val panel = records.findViewById<EditPanelComp>(R.id.shelf_edit_panel_comp)
        app.tap(panel.mViewBinding.tvDelete)
        val dialog = app.dialogOn<ReadRecordDeleteDialogComp>(records)!!
        app.picture(records, "records-delete")
        app.tap(dialog.mViewBinding.tvSure)
        app.waitFor { recordIds(records) == listOf("11003") }
        assertTrue(!records.mViewModel.isEditMode())

        // a tap opens the book at the chapter read, towards the reader
        var opened: ReaderIntent? = null
        RouteBinder.bindCallback(ReaderMR.get().reader()) { opened = it }
        app.tap(rv.getChildAt(0))
        app.waitFor { opened != null }
        assertEquals("11003", opened!!.bookId)
        assertEquals("1100302", opened!!.chapterId)
    }

    @Test
    fun addingABookTheServerDoesNotKnowReportsItsErrorAndASecondTapWhileOneRunsSendsNothing() {
        val shelf = app.openShelf()
        app.waitFor { bookIds(shelf) == listOf("11008") }
        var error: RequestException? = null
        var starts = 0
        val callback = object : BookCallback() {
            override fun onSuccess(book: BookEntity) {}
            override fun onError(e: RequestException) { error = e }
            override fun onStart() { starts++ }
        }
        ShelfContract.get().deleteBooks("99999", "", "", "书籍详情页", callback)
        ShelfContract.get().deleteBooks("99999", "", "", "书籍详情页", callback)
        app.waitFor { error != null }
        assertEquals(1, starts)
        assertEquals("书籍不存在", error!!.message)
        assertTrue(!callback.running)
        assertEquals(listOf("11008"), bookIds(shelf))
    }

    /** A collection added from its page (its link's) is a row of the shelf's 合集 tab, which opens it. */
    @Test
    fun aCollectionAddedFromItsPageOpensFromTheCollectionTab() {
        val shelf = app.openShelf()
        SchemeRouter.routeUrl("dz://android?action=book_collection_detail&param=" + URLEncoder.encode("{\"id\":\"21001\"}", "UTF-8"))
        val page = app.startNext(BookCollectionDetailActivity::class.java)
        app.waitFor { page.mViewBinding.rv.itemCount > 0 }
        app.tap(page.mViewBinding.clAddShelf)
        app.settle()
        page.onBackPressedDispatcher.onBackPressed()
        app.idle()
        val favorite = shelf.requireParentFragment() as FavoriteFragment
        app.tap((favorite.mViewBinding.tabBar.navigator as CommonNavigator).titleContainer.getChildAt(1))
        val tab = favorite.childFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
        app.settle()
        app.waitFor { tab.mViewBinding.drv.childCount > 0 }
        app.picture(shelf.requireActivity(), "shelf-collection-tab")
        val cell = tab.mViewBinding.drv.getChildAt(0) as CollectionItemComp
        assertEquals("江湖旧梦合集", cell.mViewBinding.tvName.text.toString())
        assertEquals("合集 · 共3本", cell.mViewBinding.tvDes.text.toString())
        app.tap(cell)
        val opened = app.startNext(BookCollectionDetailActivity::class.java)
        assertEquals("21001", opened.mViewModel.getRouteIntent()?.id)
    }

    /** Puts books on (type 1) or off (2) the caller's shelf at the server, as the app's request does. */
    private fun send(type: Int, vararg ids: String) {
        var ended = false
        ShelfService.instance.getShelfInfo()
            .setParams(type, 0, ids.map { ShelfRequestBook().apply { bookId = it } })
            .setOnEnd { ended = true }.execute()
        app.waitFor { ended }
    }

    /** A finger held on a book's cell: the shelf's edit mode starts with it selected. */
    private fun longPress(shelf: ShelfFragment, bookId: String) = app.tap(app.cell(shelf, bookId).mViewBinding.clRoot, holdMillis = 1000)

    /** Reads a chapter as the reader does (1303), so the server keeps it as a reading record. */
    private fun read(bookId: String, chapterId: String) {
        var ended = false
        ReaderNetwork.shared.getChapterInfo().setParam(LoadOneChapterParam(bookId, chapterId))
            .setOnEnd { ended = true }.execute()
        app.waitFor { ended }
    }

    /** The shelf's own books at the server (1101), recommendations aside. */
    private fun fetchShelf(): List<String?> {
        var answer: List<ShelfBookInfo>? = null
        ShelfService.instance.fetchShelf().setParams("").setOnSuccess { answer = it.data?.bookshelfBooks }.execute()
        app.waitFor { answer != null }
        return answer!!.filter { it.cornerTips == null }.map { it.bookId }
    }

    private fun recordIds(records: ReadRecordActivity) =
        records.mViewBinding.rv.allCells.mapNotNull { (it.viewData as? UserReadRecordVo)?.bookId }

    private fun books(shelf: ShelfFragment) =
        shelf.mViewBinding.drv.allCells.mapNotNull { it.viewData as? ShelfBookInfo }

    private fun bookIds(shelf: ShelfFragment) = books(shelf).map { it.bookId }
}

/** The home page opened at its shelf tab, then the tab tapped, once the page's loads of the shelf have answered. */
fun TestApp.openShelf(): ShelfFragment {
    MainMR.get().main().apply { selectedTab = "shelf" }.start()
    val main = startNext(MainActivity::class.java)
    val favorite = main.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single()
    waitFor { favorite.childFragmentManager.fragments.any { it is ShelfFragment } }
    val shelf = favorite.childFragmentManager.fragments.filterIsInstance<ShelfFragment>().single()
    // the page loads the shelf as the home page starts: the server's answer ends with its recommended book
    waitFor { shelf.mViewBinding.drv.allCells.any { (it.viewData as? ShelfBookInfo)?.bookId == "11008" } }
    val shown = shelf.mViewBinding.drv.allCells.first()
    // the shelf is the bottom bar's first tab
    tap(main.mViewBinding.bottomBar.tabContainer.getChildAt(0))
    assertEquals("shelf", main.getCurrentTabName())
    // opened over a minute after that load by the looper's clock (frames drawn while a request runs
    // move it on, README), the page loads the shelf again (ShelfVM.checkShelfChange): its answer
    // rebuilds the cells, under a tap or an edit mode begun before it, so it is waited for
    if (shelf.mViewModel.refreshing) waitFor { shelf.mViewBinding.drv.allCells.firstOrNull() !== shown }
    return shelf
}

/** The cell of [bookId] on [shelf]'s list, once the looper's due tasks have run. */
fun TestApp.cell(shelf: ShelfFragment, bookId: String): ShelfBookItemGridComp {
    idle()
    val rv = shelf.mViewBinding.drv
    val index = rv.allCells.indexOfFirst { (it.viewData as? ShelfBookInfo)?.bookId == bookId }
    return rv.layoutManager!!.findViewByPosition(index) as ShelfBookItemGridComp
}
