package com.dz.business.store

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.main.MainApp
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.ui.component.BannerComp
import com.dz.business.store.ui.component.BookCollectionComp
import com.dz.business.store.ui.component.BookStyleGrid1X4Comp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnHorizontalStyle3Comp
import com.dz.business.store.ui.component.GroupTopComp
import com.dz.business.store.ui.component.ShortBookListDetailComp
import com.dz.business.store.ui.page.ShortBookListDetailActivity
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.business.store.ui.page.StoreFragment
import com.dz.foundation.router.RouteBinder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.TrackKv
import com.dz.foundation.base.module.AppModule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import crypto.AesHexCipher
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The store tab as the home page shows it when the splash opens it: StoreModule hands its page to
 * MainActVM (FragmentHost), the page asks the local server for its channels and columns.
 */
@RunWith(RobolectricTestRunner::class)
class StoreTabTest {
    private lateinit var app: MainApp

    @Before
    fun setUp() {
        app = MainApp()
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun storeTabShowsTheChannelsAndTheirColumnsAndBringsTheNextPageOnRefreshAndLoadMore() {
        val store = openStore()
        assertEquals(listOf("精选", "男生", "女生", "发现"), channelTitles(store))
        assertEquals(4, store.mViewBinding.vp.adapter!!.itemCount)
        assertEquals(0, store.mViewBinding.vp.currentItem)

        // the checked channel shows the columns the first answer carried: banner, a book row with
        // its 1x4 grid, a rank list
        val channel = channelPage(store, 0)
        val rv = channel.mViewBinding.rv
        app.waitFor { rv.allCells.isNotEmpty() }
        assertEquals(BannerComp::class.java, rv.allCells[0].viewClass)
        assertEquals(listOf("主编力荐", "人气榜"), headers(rv))
        val single = rv.allCells.filter { it.viewClass == BookStyleSingle1Comp::class.java }.map { (it.viewData as ColumnItem).id }
        assertEquals(listOf("11001", "11008", "11002", "11004"), single)
        assertEquals(1, rv.allCells.count { it.viewClass == BookStyleGrid1X4Comp::class.java })
        app.idle()
        val firstBook = (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<BookStyleSingle1Comp>().first()
        assertEquals("江城旧事", firstBook.mViewBinding.tvBookName.text.toString())

        // load more at the end of the list: the channel's next columns are added
        val before = rv.allCells.size
        scrollToEnd(rv)
        app.waitFor { headers(rv).size == 4 }
        assertEquals(listOf("主编力荐", "人气榜", "新书速递", "完结精品"), headers(rv))
        assertTrue(rv.allCells.size > before)
        assertTrue(rv.allCells.any { it.viewClass == ColumnHorizontalStyle3Comp::class.java })

        // pull to refresh: the first page again, in place of what was shown
        channel.mViewBinding.refreshLayout.autoRefresh()
        app.waitFor { headers(rv).size == 2 }
        assertEquals(listOf("主编力荐", "人气榜"), headers(rv))
    }

    @Test
    fun aTappedBookFiresTheBookDetailRouteAndAColumnsMoreOpensItsBookList() {
        var detail: BookDetailIntent? = null
        RouteBinder.bindCallback(BookDetailMR.get().bookDetail()) { detail = it }
        val store = openStore()
        val rv = channelPage(store, 0).mViewBinding.rv
        app.waitFor { rv.childCount > 2 }
        val book = (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<BookStyleSingle1Comp>().first()
        app.tap(book)
        app.waitFor { detail != null }
        assertEquals(book.mData!!.id, detail!!.bookId)

        val header = (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<GroupTopComp>().first()
        assertEquals("更多", header.mViewBinding.tvAction.text.toString())
        app.tap(header.mViewBinding.llAction)
        val list = app.startNext(ShortBookListDetailActivity::class.java)
        val books = list.mViewBinding.rv
        app.waitFor { books.childCount > 0 }
        app.picture(list, "book-list")
        assertEquals("主编力荐", list.mViewBinding.tvTitle.text.toString())
        assertEquals("共5本", list.mViewBinding.tvDesc.text.toString())
        val titles = (0 until books.childCount).map { books.getChildAt(it) }.filterIsInstance<ShortBookListDetailComp>()
            .map { it.mViewBinding.tvTitle.text.toString() }
        assertEquals("江城旧事", titles.first())
        // the column's five books, then the list's end
        assertEquals(5, books.allCells.count { it.viewClass == ShortBookListDetailComp::class.java })
    }

    @Test
    fun theFeedBringsItsNextPageAtItsEndAndACollectionInItOpensItsPage() {
        val store = openStore()
        // the channel 发现 is one staggered feed of books and collections
        app.tap((store.mViewBinding.tabBar.navigator as CommonNavigator).titleContainer.getChildAt(3))
        val rv = channelPage(store, 3).mViewBinding.rv
        app.waitFor { rv.childCount > 0 }
        assertTrue(rv.layoutManager is StaggeredGridLayoutManager)
        assertEquals(listOf("11002", "11005", "21001", "11008"), rv.allCells.mapNotNull { (it.viewData as? ColumnItem)?.id })

        // at its end the feed's next page (its pageFlag) follows
        scrollToEnd(rv)
        app.waitFor { rv.allCells.size > 5 }
        assertEquals(listOf("11003", "21002", "11004", "11006"), rv.allCells.mapNotNull { (it.viewData as? ColumnItem)?.id }.drop(4))
        // the collection brought to the top of the list, as a finger's scroll does
        (rv.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(rv.allCells.indexOfFirst { (it.viewData as? ColumnItem)?.id == "21002" }, 0)
        app.idle()
        val collection = (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<BookCollectionComp>().single { it.mData!!.id == "21002" }
        assertEquals("2012人在读", collection.mViewBinding.tvReadUv.text.toString())
        app.tap(collection)
        val page = app.startNext(BookCollectionDetailActivity::class.java)
        app.waitFor { page.mViewBinding.rv.itemCount > 0 }
        assertEquals("星夜长读", page.mViewBinding.bookInfo.mViewBinding.tvBookName.text.toString())
    }

    @Test
    fun columnBooksReportTheirExposureAndTheirClickToTheTracker() {
        val logs = LinkedBlockingQueue<JsonObject>()
        val logServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        logServer.createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&").associate {
                val (k, v) = it.split("=", limit = 2)
                k to URLDecoder.decode(v, "UTF-8")
            }
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
            form["json"]?.let { logs.add(JsonParser.parseString(AesHexCipher.decryptFromHex(it, "YOUR_16_BYTE_KEY", "YOUR_16_BYTE_IV_")).asJsonObject) }
        }
        logServer.start()
        try {
            TrackKv.logServer = "http://127.0.0.1:${logServer.address.port}"
            // as the splash does once the privacy policy is agreed: the tracker starts
            AppModule.onAgreeProtocol(true)
            val store = openStore()
            // the second channel: its columns are shown, and each book in sight reports its exposure
            app.tap((store.mViewBinding.tabBar.navigator as CommonNavigator).titleContainer.getChildAt(1))
            assertEquals(1, store.mViewBinding.vp.currentItem)
            val rv = channelPage(store, 1).mViewBinding.rv
            app.waitFor { rv.childCount > 2 }
            app.idle(500)
            app.picture(store.requireActivity(), "store-channel")
            val shown = (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<BookStyleSingle1Comp>()
            // the phone's screen shows the channel's second column too: the first column's books
            // each report once, with their column (each event is sent from its own background task,
            // so they may arrive in any order, among the second column's)
            val exposed = exposures(logs, "1", "2", shown.size, column = "201")
            assertEquals(shown.map { it.mData!!.id!! }.sorted(), exposed.map { it["content_id"].asString }.sorted())
            assertEquals(setOf("热血江湖"), exposed.map { it["column_name"].asString }.toSet())

            // a tap on a book reports the click with the same column and book
            app.tap(shown[1])
            val clicked = exposures(logs, "2", "2", 1).single()
            assertEquals(shown[1].mData!!.id, clicked["content_id"].asString)
            assertEquals("1", clicked["content_pos"].asString)
        } finally {
            logServer.stop(0)
        }
    }

    /** The book events (tag 105) of a channel (and column, if given) with the given action (1 shown, 2 tapped), as they arrive. */
    private fun exposures(logs: LinkedBlockingQueue<JsonObject>, action: String, channelId: String, count: Int, column: String? = null): List<JsonObject> {
        val found = mutableListOf<JsonObject>()
        val deadline = System.currentTimeMillis() + 15_000
        while (found.size < count && System.currentTimeMillis() < deadline) {
            val log = logs.poll(100, TimeUnit.MILLISECONDS) ?: continue
            if (log["tag"]?.asInt == 105 && log["action"]?.asString == action && log["channel_id"]?.asString == channelId &&
                (column == null || log["column_id"]?.asString == column)) {
                found += log
            }
        }
        return found
    }

    // ---- the app's start, as the splash does it ----

    private fun openStore(): StoreFragment {
        val main = app.openMain()
        // a new user lands on the store tab
        assertEquals(1, main.mViewBinding.viewPager.currentItem)
        val store = main.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
        app.waitFor { store.mViewBinding.vp.adapter != null }
        return store
    }

    private fun channelTitles(store: StoreFragment): List<String> {
        val titles = (store.mViewBinding.tabBar.navigator as CommonNavigator).titleContainer
        return (0 until titles.childCount).map { (titles.getChildAt(it) as TextView).text.toString() }
    }

    private fun channelPage(store: StoreFragment, index: Int): StoreChannelFragment {
        app.waitFor { store.childFragmentManager.fragments.size > index }
        return store.mViewModel.fragments[index] as StoreChannelFragment
    }

    private fun headers(rv: DzRecyclerView) =
        rv.allCells.filter { it.viewClass == GroupTopComp::class.java }.map { (it.viewData as bean.GroupTopBean).title }

    /** As a finger lets go at the list's end: the list settles (idle) there. */
    private fun scrollToEnd(rv: RecyclerView) {
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        app.idle()
        val setScrollState = RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.javaPrimitiveType)
        setScrollState.isAccessible = true
        setScrollState.invoke(rv, RecyclerView.SCROLL_STATE_DRAGGING)
        setScrollState.invoke(rv, RecyclerView.SCROLL_STATE_IDLE)
    }
}
