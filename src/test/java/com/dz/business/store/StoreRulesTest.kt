/*
 * Tests the store's rules without any screen, in two groups. The first group feeds columns built
 * from JSON maps into one ColumnCellFactory and checks the cell classes that come out and the
 * position counters it writes into each item; those counters carry over from call to call. The
 * second group drives StoreChannelVM and StoreVM against the local ApiServer. These tests stop the
 * server, and start a new one, to make requests fail and then succeed. Each test gets a new
 * TestApp in start(), and stop() shuts down whichever server the field holds at the end.
 */
package com.dz.business.store

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.store.column.ColumnCellFactory
import bean.BookListBean
import com.dz.business.base.vm.event.StoreChannelListener
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.ui.component.BannerComp
import com.dz.business.store.ui.component.BookStyleGrid1X4Comp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.GroupTopComp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.business.store.vm.StoreChannelVM
import com.dz.business.store.vm.StoreVM
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.google.gson.Gson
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
import com.dz.reader.TestApp

/** The rules the store's pages rest on: columns to cells by template, and the pages' failed requests. */
@RunWith(RobolectricTestRunner::class)
class StoreRulesTest {
    private lateinit var app: TestApp
    /**
     * Starts as app.server, but the store-page test replaces it with a server it starts itself, so
     * stop() goes through this field.
     */
    private lateinit var server: ApiServer

    @Before
    fun start() {
        app = TestApp(init = false)
        server = app.server
    }

    @After
    fun stop() {
        server.stop()
        app.stop()
    }

    /**
     * Round-trips a map through Gson so the column is filled as parsed JSON would be; Gson leaves
     * out null entries by default, so a null template is absent. Books get ids "$id-1".."$id-n",
     * and with books = 0 the range 1..0 is empty, so items is an empty list.
     */
    private fun column(id: String, type: String, template: String?, books: Int): StoreColumn = Gson().fromJson(
        Gson().toJson(mapOf("id" to id, "title" to "c$id", "type" to type, "template" to template,
            "items" to (1..books).map { mapOf("id" to "$id-$it", "title" to "b$it") })),
        StoreColumn::class.java
    )

    /**
     * A single ColumnItem gives its own id and a BookListBean gives all its books' ids; headers,
     * banners and dividers give an empty list.
     */
    private fun ids(cell: RecyclerCell<*>) = when (val data = cell.viewData) {
        is ColumnItem -> listOf(data.id)
        is BookListBean -> data.books!!.map { it.id }
        else -> emptyList()
    }

    @Test
    fun columnsBecomeCellsByTemplateAndTheirBooksAreNumberedAcrossPages() {
        // Only one factory is used, because the position counters it keeps across buildCells calls
        // are part of what is checked.
        val factory = ColumnCellFactory()
        val cells = mutableListOf<RecyclerCell<*>>()
        factory.buildCells("nsc", "1", "0", "精选", column("b", "banner", null, 2), cells)
        // template 1: the first book alone, the next four in a 1x4 row, the rest not shown
        val picks = column("p", "sj", "1", 7)
        factory.buildCells("nsc", "1", "0", "精选", picks, cells)
        // template 3: rows of four, at most eight books
        factory.buildCells("nsc", "1", "0", "精选", column("g", "sj", "3", 10), cells)
        // a column with no books brings no cells
        factory.buildCells("nsc", "1", "0", "精选", column("e", "sj", "2", 0), cells)

        // Traced order: 0 is the banner; 1–5 are column p (header, p-1 alone, divider, 1x4 row
        // p-2..p-5, bottom); 6–10 are column g (header, g-1..g-4, divider, g-5..g-8, bottom); the
        // empty column e adds nothing.
        assertEquals(listOf(BannerComp::class.java, GroupTopComp::class.java, BookStyleSingle1Comp::class.java,
            ListDividerBookComp::class.java, BookStyleGrid1X4Comp::class.java, RoundBottomComp::class.java,
            GroupTopComp::class.java, BookStyleGrid1X4Comp::class.java, ListDividerBookComp::class.java,
            BookStyleGrid1X4Comp::class.java, RoundBottomComp::class.java), cells.map { it.viewClass })
        assertEquals(listOf("p-1"), ids(cells[2]))
        assertEquals(listOf("p-2", "p-3", "p-4", "p-5"), ids(cells[4]))
        assertEquals(listOf("g-1", "g-2", "g-3", "g-4"), ids(cells[7]))
        assertEquals(listOf("g-5", "g-6", "g-7", "g-8"), ids(cells[9]))
        // The banner column took column position 0, so picks is 1.
        assertEquals("1", picks.items!![0].sourceNode!!.columnPos)
        // All seven items are numbered 0..6, including p-6 and p-7, which no cell shows.
        assertEquals("6", picks.items!!.last().sourceNode!!.contentPos)

        // the same column on the next page goes on counting its books; a new load starts again
        val more = column("g", "sj", "3", 2)
        factory.buildCells("nsc", "1", "0", "精选", more, mutableListOf())
        // Column g already numbered its ten items 0..9, so this page goes on at 10.
        assertEquals(listOf("10", "11"), more.items!!.map { it.sourceNode!!.contentPos })
        // Resets both counters, which is why the next build gets column position 0 and content
        // position 0.
        factory.clearPositions()
        val again = column("g", "sj", "3", 1)
        factory.buildCells("nsc", "1", "0", "精选", again, mutableListOf())
        assertEquals("0", again.items!![0].sourceNode!!.contentPos)
        assertEquals("0", again.items!![0].sourceNode!!.columnPos)
    }

    @Test
    fun aTemplate1ColumnBuiltAgainShowsTheSameBooksAndKeepsThemAll() {
        val factory = ColumnCellFactory()
        for (books in listOf(3, 7)) {
            val picks = column("p", "sj", "1", books)
            repeat(2) {
                val cells = mutableListOf<RecyclerCell<*>>()
                factory.buildCells("nsc", "1", "0", "精选", picks, cells)
                assertEquals(listOf("p-1"), ids(cells[1]))
                // With no banner, cell 1 is the lone book and cell 3 the row. With 3 books that
                // row is p-2..p-3; with 7 it is p-2..p-5.
                assertEquals((2..minOf(books, 5)).map { "p-$it" }, ids(cells[3]))
            }
            // Building twice neither drops nor reorders the column's own items.
            assertEquals((1..books).map { "p-$it" }, picks.items!!.map { it.id })
        }
    }

    @Test
    fun aChannelThatFailsTellsItsPageWhetherColumnsAreShownAndKeepsThem() {
        // Resumed, so the listener gets events until the test moves it to DESTROYED.
        val owner = Owner()
        val vm = StoreChannelVM()
        val events = mutableListOf<String>()
        vm.bindEventBase(owner, object : StoreChannelListener {
            override fun onLoadStart(hasData: Boolean) { events += "start $hasData" }
            override fun onLoadSuccess() { events += "success" }
            override fun onLoadError(e: RequestException, hasData: Boolean) { events += "error ${e.errorCode} $hasData" }
        })

        vm.loadChannelInfo("9")
        app.waitFor { events.size == 2 }
        // The local server answers channel 9 with NOT_FOUND, and nothing was shown, so hasData is
        // false.
        assertEquals(listOf("start false", "error ${ApiServer.NOT_FOUND} false"), events)
        assertNull(vm.columnsLiveData.value)

        events.clear()
        vm.loadChannelInfo("2")
        app.waitFor { events.size == 2 }
        assertEquals(listOf("start false", "success"), events)
        val shown = vm.columnsLiveData.value!!
        assertTrue(shown.isNotEmpty())

        // the server gone, the next page fails with the columns still shown
        events.clear()
        server.stop()
        vm.loadMoreChannelInfo("2")
        app.waitFor { events.isNotEmpty() }
        // The message passed to assertTrue is the event itself, so a failure shows what arrived.
        assertTrue(events.single(), events.single().startsWith("error") && events.single().endsWith(" true"))
        assertEquals(shown, vm.columnsLiveData.value)

        // once the page is gone, nothing is told any more
        owner.registry.currentState = Lifecycle.State.DESTROYED
        events.clear()
        vm.loadChannelInfo("2")
        // Leaves time for the request to finish; any event it sent would show up in the list.
        app.idle(1000)
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun aFeedsNextPageGoesOnInItsColumnsPlace() {
        val vm = StoreChannelVM()
        // the channel 发现 is one feed, four items a page: its next page goes on with that column, in its place
        vm.loadChannelInfo("4")
        app.waitFor { vm.hasColumns() }
        vm.loadMoreChannelInfo("4")
        app.waitFor { !vm.moreColumnsLiveData.value.isNullOrEmpty() }
        val items = (vm.columnsLiveData.value!! + vm.moreColumnsLiveData.value!!).map { it.viewData as ColumnItem }
        // Four items per page. contentPos counts on from 0 to 7 across both pages, and columnPos
        // stays 0 because the feed is a single column.
        assertEquals(listOf("11002", "11005", "21001", "11008", "11003", "21002", "11004", "11006"), items.map { it.id })
        assertEquals((0..7).map { "$it" }, items.map { it.sourceNode!!.contentPos })
        assertEquals(List(8) { "0" }, items.map { it.sourceNode!!.columnPos })
    }

    @Test
    fun theStorePageShowsAnErrorUntilItsChannelsArriveAndThenLoadsThemOnlyOnce() {
        val owner = Owner()
        val vm = StoreVM()
        val states = mutableListOf<Int>()
        vm.statusController.observe(owner) { states += it.getState() }
        server.stop()
        vm.getStoreInfo()
        // Waits for the state that the observer gets while the server is down.
        app.waitFor { states.lastOrNull() == 2 }
        assertTrue(vm.fragments.isEmpty())

        // Port 0 lets the system pick a free port; testHost is then pointed at the new server so
        // requests reach it.
        server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl
        vm.getStoreInfo()
        app.waitFor { vm.fragments.size == 4 }
        // the checked channel takes the first answer along; the others ask for their own
        val args = vm.fragments.map { (it as StoreChannelFragment).arguments!! }
        assertEquals(listOf("1", "2", "3", "4"), args.map { it.getString("channelId") })
        // Only the selected first channel gets the answer's data in its arguments; the other three
        // request their own.
        assertEquals(listOf(true, false, false, false), args.map { it.containsKey("channelData") })
        assertEquals(0, vm.selectedIndex)
        assertEquals(4, states.last())

        // channels already shown: no second request replaces them
        val first = vm.fragments.toList()
        server.stop()
        vm.getStoreInfo()
        app.idle(1000)
        assertEquals(first, vm.fragments)
        // With the server down, a request would end in state 2. Neither that state nor a change to
        // the fragments shows up, so no second request replaced them.
        assertFalse(states.last() == 2)
    }

    /**
     * A minimal lifecycle owner. Its registry starts RESUMED so observers are active, and a test
     * can move it to DESTROYED.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }
}
