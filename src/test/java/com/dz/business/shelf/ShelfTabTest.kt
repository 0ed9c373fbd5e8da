package com.dz.business.shelf

import android.os.Looper
import android.app.Activity
import android.widget.FrameLayout
import app.reader.request.LoadOneChapterParam
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.ui.component.EditPanelComp
import com.dz.business.shelf.ui.component.ReadRecordDeleteDialogComp
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfDeleteDialogComp
import com.dz.business.shelf.ui.page.ReadRecordActivity
import com.dz.foundation.router.RouteBinder
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import android.view.View
import api.PersonalModuleApi
import app.click.ThrottledClickListener
import app.repository.dao.DaoProvider
import app.request.ApiHolder
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.splash.data.InitBean
import com.dz.business.main.TestPersonalService
import com.dz.business.main.ui.MainActivity
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.network.ShelfService
import com.dz.business.shelf.ui.page.FavoriteFragment
import com.dz.business.shelf.ui.page.ShelfFragment
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnSuccess
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import registry.ModuleRegistry
import server.ApiServer
import session.TrackKv
import shelf.BookCallback
import shelf.ShelfContract
import java.time.Duration

/**
 * The shelf tab as the home page shows it when the splash opens it: ShelfModule hands its page to
 * MainActVM (ShelfContract), the page lists the books of the local database merged with the server's.
 */
@RunWith(RobolectricTestRunner::class)
class ShelfTabTest {
    private lateinit var server: ApiServer
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl
        TrackKv.logServer = "http://127.0.0.1:${server.port}"
        TrackKv.sensorsServerUrl = "http://127.0.0.1:${server.port}/sa"
        BaseKv.token = ""
        BaseKv.userId = ""
        ThrottledClickListener.lastGlobalClickTime = 0L
        ThrottledClickListener.lastClickKey = ""
        ModuleRegistry.register(PersonalModuleApi::class.java, TestPersonalService::class.java)
        // the Room database outlives a test: start from no local books
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
    }

    @After
    fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
        BaseKv.testHost = ""
        BaseKv.mainTabList = ""
    }

    @Test
    fun shelfTabListsTheServerShelfWithLocalProgressAndABookAddedFromDetail() {
        init()
        // on the server's shelf already, read to its 2nd chapter on this phone
        send(1, "11002")
        runBlocking {
            DaoProvider.getBookDao().insertOrUpdateBooks(BookEntity("11002").apply {
                book_name = "星海拾光"; cur_cid = "1100202"; cur_index = 1; add_to_shelf = 1
            })
        }
        val shelf = openShelf()
        // the recommended book follows the user's own
        waitFor { bookIds(shelf) == listOf("11002", "11008") }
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
        waitFor { bookIds(shelf).firstOrNull() == "11001" }
        assertEquals("11001", added?.bid)
        assertEquals(listOf("11001", "11002", "11008"), bookIds(shelf))
        val row = runBlocking { DaoProvider.getBookDao().getBookById("11001") }
        assertEquals(1, row?.add_to_shelf)
    }

    @Test
    fun editModeDeletesTheSelectedBooksThroughTheDeleteDialogAndLeavingTheTabEndsIt() {
        init()
        send(1, "11002")
        val shelf = openShelf()
        waitFor { bookIds(shelf) == listOf("11002", "11008") }
        val main = shelf.requireActivity() as MainActivity

        // a long press on the user's book starts edit mode with it selected; a tap selects the
        // recommended one too
        cell(shelf, "11002").mViewBinding.clRoot.performLongClick()
        idle()
        assertTrue(ShelfContract.get().isEditing())
        val panel = main.findViewById<EditPanelComp>(R.id.shelf_edit_panel_comp)
        assertEquals("已选 1 项", panel.mViewBinding.tvSelectedItems.text.toString())
        click(cell(shelf, "11008").mViewBinding.clRoot)
        assertEquals("已选 2 项", panel.mViewBinding.tvSelectedItems.text.toString())

        // a recommended (quality) book among them: the shelf's own delete dialog asks first
        click(panel.mViewBinding.tvDelete)
        val dialog = shownDialog<ShelfDeleteDialogComp>(main)!!
        click(dialog.mViewBinding.btnSure)
        waitFor { bookIds(shelf) == listOf("11004") }
        waitFor { !ShelfContract.get().isEditing() }
        assertEquals(null, main.findViewById<View>(R.id.shelf_edit_panel_comp))
        // off the server's shelf, and the local row no longer on the shelf
        assertEquals(emptyList<String>(), fetchShelf())
        waitFor { runBlocking { DaoProvider.getBookDao().getBookById("11002") }?.add_to_shelf == 0 }

        // leaving the tab ends edit mode (MainActivity posts it)
        cell(shelf, "11004").mViewBinding.clRoot.performLongClick()
        idle()
        assertTrue(ShelfContract.get().isEditing())
        click(main.mViewBinding.bottomBar.tabContainer.getChildAt(1))
        assertTrue(!ShelfContract.get().isEditing())
        assertEquals(null, main.findViewById<View>(R.id.shelf_edit_panel_comp))
    }

    @Test
    fun readRecordsListDeleteThroughTheirDialogAndOpenABookTowardsTheReader() {
        init()
        read("11003", "1100302")
        read("11005", "1100501")
        val shelf = openShelf()
        val favorite = shelf.requireParentFragment() as FavoriteFragment
        click(favorite.mViewBinding.rlReadRecord)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReadRecordActivity::class.java.name, started.component?.className)
        val records = Robolectric.buildActivity(ReadRecordActivity::class.java, started).also { controllers += it }.setup().get()
        val rv = records.mViewBinding.rv
        waitFor { recordIds(records) == listOf("11005", "11003") }

        // edit, select the first record, delete it through the read-record delete dialog
        click(records.mViewBinding.tvEdit)
        idle()
        click(rv.getChildAt(0))
        val panel = records.findViewById<EditPanelComp>(R.id.shelf_edit_panel_comp)
        click(panel.mViewBinding.tvDelete)
        val dialog = shownDialog<ReadRecordDeleteDialogComp>(records)!!
        click(dialog.mViewBinding.tvSure)
        waitFor { recordIds(records) == listOf("11003") }
        assertTrue(!records.mViewModel.isEditMode())

        // a tap opens the book at the chapter read, towards the reader
        var opened: ReaderIntent? = null
        RouteBinder.bindCallback(ReaderMR.get().reader()) { opened = it }
        click(rv.getChildAt(0))
        waitFor { opened != null }
        assertEquals("11003", opened!!.bookId)
        assertEquals("1100302", opened!!.chapterId)
    }

    @Test
    fun addingABookTheServerDoesNotKnowReportsItsErrorAndASecondTapWhileOneRunsSendsNothing() {
        init()
        val shelf = openShelf()
        waitFor { bookIds(shelf) == listOf("11008") }
        var error: RequestException? = null
        var starts = 0
        val callback = object : BookCallback() {
            override fun onSuccess(book: BookEntity) {}
            override fun onError(e: RequestException) { error = e }
            override fun onStart() { starts++ }
        }
        ShelfContract.get().deleteBooks("99999", "", "", "书籍详情页", callback)
        ShelfContract.get().deleteBooks("99999", "", "", "书籍详情页", callback)
        waitFor { error != null }
        assertEquals(1, starts)
        assertEquals("书籍不存在", error!!.message)
        assertTrue(!callback.running)
        assertEquals(listOf("11008"), bookIds(shelf))
    }

    /** The init request as the splash sends it (1001): the user, the tab list and the landing page kept. */
    private fun init() {
        var init: InitBean? = null
        var ended = false
        ApiHolder.create().fetchInit().withParams().setOnSuccess { init = it.data }.setOnEnd { ended = true }.execute()
        waitFor { ended }
        // an answer while no user is kept makes the request interceptor init one as the app does
        // (unless an init already runs): that user is kept; else this answer's user
        val deadline = System.currentTimeMillis() + 3_000
        while (BaseKv.userId.isEmpty() && System.currentTimeMillis() < deadline) {
            idle(50)
            Thread.sleep(10)
        }
        if (BaseKv.userId.isEmpty()) BaseKv.userId = init!!.userId ?: ""
        BaseKv.mainTabList = Gson().toJson(init!!.showBottomBarList)
        init!!.landingConfInfoVo?.let { InitBean.setLandingConfig(it) }
    }

    /** Puts books on (type 1) or off (2) the caller's shelf at the server, as the app's request does. */
    private fun send(type: Int, vararg ids: String) {
        var ended = false
        ShelfService.instance.getShelfInfo()
            .setParams(type, 0, ids.map { ShelfRequestBook().apply { bookId = it } })
            .setOnEnd { ended = true }.execute()
        waitFor { ended }
    }

    private fun openShelf(): ShelfFragment {
        MainMR.get().main().apply { selectedTab = "shelf" }.start()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, started).also { controllers += it }.setup().get()
        idle()
        // the shelf is the bottom bar's first tab
        click(main.mViewBinding.bottomBar.tabContainer.getChildAt(0))
        assertEquals("shelf", main.getCurrentTabName())
        val favorite = main.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single()
        waitFor { favorite.childFragmentManager.fragments.any { it is ShelfFragment } }
        return favorite.childFragmentManager.fragments.filterIsInstance<ShelfFragment>().single()
    }

    /** Reads a chapter as the reader does (1303), so the server keeps it as a reading record. */
    private fun read(bookId: String, chapterId: String) {
        var ended = false
        ReaderNetwork.shared.getChapterInfo().setParam(LoadOneChapterParam(bookId, chapterId))
            .setOnEnd { ended = true }.execute()
        waitFor { ended }
    }

    /** The shelf's own books at the server (1101), recommendations aside. */
    private fun fetchShelf(): List<String?> {
        var answer: List<ShelfBookInfo>? = null
        ShelfService.instance.fetchShelf().setParams("").setOnSuccess { answer = it.data?.bookshelfBooks }.execute()
        waitFor { answer != null }
        return answer!!.filter { it.cornerTips == null }.map { it.bookId }
    }

    private fun cell(shelf: ShelfFragment, bookId: String): ShelfBookItemGridComp {
        idle()
        val rv = shelf.mViewBinding.drv
        val index = rv.allCells.indexOfFirst { (it.viewData as? ShelfBookInfo)?.bookId == bookId }
        return rv.layoutManager!!.findViewByPosition(index) as ShelfBookItemGridComp
    }

    private fun recordIds(records: ReadRecordActivity) =
        records.mViewBinding.rv.allCells.mapNotNull { (it.viewData as? UserReadRecordVo)?.bookId }

    private inline fun <reified T : PDialogComponent<*>> shownDialog(activity: Activity): T? {
        idle()
        val decor = activity.window.decorView as FrameLayout
        for (i in 0 until decor.childCount) {
            val wrapper = decor.getChildAt(i) as? FrameLayout ?: continue
            val child = if (wrapper.childCount > 0) wrapper.getChildAt(0) else null
            if (child is T) return child
        }
        return null
    }

    private fun books(shelf: ShelfFragment) =
        shelf.mViewBinding.drv.allCells.mapNotNull { it.viewData as? ShelfBookInfo }

    private fun bookIds(shelf: ShelfFragment) = books(shelf).map { it.bookId }

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    private fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle(50)
            Thread.sleep(10)
        }
        assertTrue("waited 15 s in vain", condition())
    }
}
