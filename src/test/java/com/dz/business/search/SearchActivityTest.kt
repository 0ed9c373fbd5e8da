/*
 * Drives SearchActivity over the home page that MainApp opens, reading each list through
 * DzRecyclerView.allCells by its cells' viewClass and viewData rather than their views. The stored
 * history in SearchKVData outlives a test, so it is emptied before the home opens and again after,
 * and every history assertion starts from nothing. Pages are opened through the SearchMR route and
 * taken with startNext; the last test drives SearchHomeVM alone, with no page.
 */
package com.dz.business.search

import android.view.View
import android.widget.EditText
import app.search.SearchKVData
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.component.CommonDialogComp
import com.dz.business.main.MainApp
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SuggestWordLVo
import com.dz.business.search.ui.SearchActivity
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.search.ui.component.SearchHomeHistoryComp
import com.dz.business.search.ui.component.SearchHomeRankHotComp
import com.dz.business.search.vm.SearchHomeVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search page through SearchMR over the home page: the hot list and history, suggestions while
 * typing, results from the local server by title or author, and the history kept and cleared.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private lateinit var app: MainApp

    @Before
    fun setUp() {
        app = MainApp()
        // Cleared before openMain so any page built afterwards reads an empty history.
        SearchKVData.keySearchHistory = ""
        app.openMain()
    }

    @After
    fun tearDown() {
        app.stop()
        SearchKVData.keySearchHistory = ""
    }

    /**
     * The optional hint becomes the search box's hint, as the second test checks.
     */
    private fun open(hint: String? = null): SearchActivity {
        SearchMR.get().search().apply { searchTitle = hint; searchType = 0 }.start()
        return app.startNext(SearchActivity::class.java)
    }

    /**
     * Lists are looked up inside their parent component because the list ids alone may not be
     * unique on the page.
     */
    private fun SearchActivity.cells(listParent: Int, list: Int) =
        findViewById<View>(listParent).findViewById<DzRecyclerView>(list).allCells

    private fun SearchActivity.homeCells() = cells(R.id.comp_home, R.id.rv_search_home)
    private fun SearchActivity.resultCells() = cells(R.id.comp_result, R.id.rv_search_result)
    /**
     * Checks only this view's own visibility, not whether its parents show.
     */
    private fun SearchActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun SearchActivity.type(text: String) = findViewById<EditText>(R.id.edit_search).setText(text)

    /**
     * Keeps rows whose data is SearchBookInfo, skips the hot-list row, and drops rows without a
     * title.
     */
    private fun SearchActivity.resultTitles(): List<String> = resultCells()
        .mapNotNull { (it.viewData as? SearchBookInfo)?.takeIf { _ -> it.viewClass != SearchHomeRankHotComp::class.java }?.title }

    /**
     * first throws when the home has no history cell; the cast gives null when that cell carries
     * no data.
     */
    private fun SearchActivity.history(): List<String>? =
        homeCells().first { it.viewClass == SearchHomeHistoryComp::class.java }.viewData as List<String>?

    @Test
    fun searchHomeSuggestionsResultsByTitleOrAuthorAndHistory() {
        val page = open()
        // the home: an empty history, then the hot list, most read first
        app.waitFor { page.homeCells().any { it.viewClass == SearchHomeRankHotComp::class.java } }
        val hot = page.homeCells().first { it.viewClass == SearchHomeRankHotComp::class.java }.viewData as RecommendBookVo
        assertEquals("万界书院", hot.bookList!!.first().bookName)
        assertEquals(8, hot.bookList!!.size)
        assertTrue(page.history().isNullOrEmpty())

        // typing shows the titles and authors that hold the word
        page.type("星")
        // Waits for the suggestion panel, which the text change opens.
        app.waitFor { page.shown(R.id.comp_associate) }
        val words = page.cells(R.id.comp_associate, R.id.rv).map { (it.viewData as SuggestWordLVo).word }
        assertEquals(listOf("星海拾光"), words)

        // submitting searches the server by title
        app.tap(page.findViewById(R.id.tv_search))
        // Waits for rows as well, since the result panel can show before the server has answered.
        app.waitFor { page.shown(R.id.comp_result) && page.resultTitles().isNotEmpty() }
        assertEquals(listOf("星海拾光"), page.resultTitles())
        assertTrue(!page.shown(R.id.comp_home) && !page.shown(R.id.comp_associate))

        // ... and by author
        page.type("秦川")
        app.tap(page.findViewById(R.id.tv_search))
        app.waitFor { page.resultTitles() == listOf("万界书院") }

        // both searches are in the history, the latest first, and kept
        assertEquals("秦川,星", SearchKVData.keySearchHistory)
        // Emptying the box returns to the home at once, with the saved history listed latest
        // first.
        page.type("")
        assertTrue(page.shown(R.id.comp_home))
        assertEquals(listOf("秦川", "星"), page.history())

        // clearing asks first, then empties the history
        app.tap(page.findViewById(R.id.ivDelete))
        // A missing dialog fails here through the non-null assertion.
        val alert = app.dialogOn<CommonDialogComp>(page)!!
        app.tap(alert.findViewById(R.id.btn_sure))
        assertEquals("", SearchKVData.keySearchHistory)
        assertTrue(page.history().isNullOrEmpty())
    }

    @Test
    fun anEmptyBoxSearchesTheWordThePageWasOpenedWithOrNothing() {
        val plain = open()
        app.waitFor { plain.homeCells().isNotEmpty() }
        app.tap(plain.findViewById(R.id.tv_search))
        // Lets due work run, so that a search, had one started, would show before the checks.
        app.idle(300)
        assertTrue(plain.shown(R.id.comp_home))
        assertEquals("", SearchKVData.keySearchHistory)
        // The first page is torn down so the second open starts from a fresh activity.
        app.controllerOf(plain).pause().stop().destroy()

        val withHint = open("江城旧事")
        assertEquals("江城旧事", withHint.findViewById<EditText>(R.id.edit_search).hint)
        // the home's loading layer covers the page until the home has come
        app.waitFor { withHint.homeCells().isNotEmpty() }
        app.tap(withHint.findViewById(R.id.tv_search))
        // With an empty box, the hint is what gets searched, and it is then copied into the box.
        app.waitFor { withHint.resultTitles() == listOf("江城旧事") }
        assertEquals("江城旧事", withHint.findViewById<EditText>(R.id.edit_search).text.toString())
    }

    @Test
    fun aSearchWithNoBookShowsTheEmptyRowAndTheHotList() {
        val page = open()
        page.search("不存在的书")
        app.waitFor { page.resultCells().any { it.viewClass == SearchEmptyItem::class.java } }
        // The no-result page still carries the hot list, flagged empty and echoing the keyword.
        val rank = page.resultCells().first { it.viewClass == SearchHomeRankHotComp::class.java }.viewData as RecommendBookVo
        assertTrue(rank.isEmpty)
        assertEquals("不存在的书", rank.keyWord)
    }

    @Test
    fun historyMovesARepeatToTheFrontAndKeepsTwenty() {
        val vm = SearchHomeVM()
        (1..21).forEach { vm.addHistory("词$it") }
        // Trace: after 21 adds, 词1 has been dropped and 词21 down to 词2 remain (20); adding 词5
        // again moves it to the front without a duplicate, so the count stays 20.
        vm.addHistory("词5")
        val kept = SearchKVData.keySearchHistory.split(",")
        assertEquals(20, kept.size)
        assertEquals(listOf("词5", "词21", "词20"), kept.take(3))
        // the oldest went when the twenty-first came
        assertEquals("词2", kept.last())
        // Dropped by the 20-entry cap when 词21 arrived.
        assertTrue("词1" !in kept)
    }
}
