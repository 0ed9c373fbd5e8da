package com.dz.business.shelf

import android.os.Looper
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
        waitFor { bookIds(shelf).firstOrNull() == "11002" }
        // the recommended book follows the user's own
        assertEquals(listOf("11002", "11008"), bookIds(shelf))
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

    private fun init() {
        var init: InitBean? = null
        var ended = false
        ApiHolder.create().fetchInit().withParams().setOnSuccess { init = it.data }.setOnEnd { ended = true }.execute()
        waitFor { ended }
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
        main.mViewBinding.viewPager.currentItem = 0
        idle()
        val favorite = main.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single()
        waitFor { favorite.childFragmentManager.fragments.any { it is ShelfFragment } }
        return favorite.childFragmentManager.fragments.filterIsInstance<ShelfFragment>().single()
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
