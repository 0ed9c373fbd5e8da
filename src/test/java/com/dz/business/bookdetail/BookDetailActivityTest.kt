package com.dz.business.bookdetail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import api.PersonalModuleApi
import app.repository.dao.DaoProvider
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.bookdetail.page.BookDetailGradeDialog
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.main.TestPersonalService
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.router.RouteBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ModuleRegistry
import com.dz.reader.TestApp

/**
 * Book detail pages as the app opens them through BookDetailMR over the home page: a book's detail
 * with its first chapter, catalogue, shelf and read buttons and its grade dialog; a collection's
 * books; and the error state of an unknown book or collection.
 */
@RunWith(RobolectricTestRunner::class)
class BookDetailActivityTest {
    private lateinit var app: TestApp
    private var reader: ReaderIntent? = null

    @Before
    fun setUp() {
        app = TestApp()
        ModuleRegistry.register(PersonalModuleApi::class.java, TestPersonalService::class.java)
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
        RouteBinder.bindCallback(ReaderMR.get().reader()) { reader = it }
        app.openMain()
    }

    @After
    fun tearDown() = app.stop()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openDetail(bookId: String): BookDetailActivity {
        // as the store and the shelf open a book: BookItemUtil fires BookDetailMR.bookDetail
        BookItemUtil.openBook(bookId, 1, null, null, null, null)
        return app.startNext(BookDetailActivity::class.java)
    }

    /** [view] once the page is scrolled as a finger would, until it is in sight. */
    private fun inSight(view: View): View {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        app.idle()
        return view
    }

    @Test
    fun bookDetailShowsTheBookAndReadsOnAtTheStoredChapter() {
        // the reader left off at chapter 3: the detail asks for it and shows it as its chapter
        runBlocking(Dispatchers.IO) {
            DaoProvider.getBookDao().insertOrUpdateBook(BookEntity("11001").apply { cur_cid = "1100103" })
        }
        val page = openDetail("11001")
        app.waitFor { page.mViewBinding.bookChapterContent.visibility == View.VISIBLE }
        val b = page.mViewBinding
        app.picture(page, "book_detail")
        assertEquals("江城旧事", b.bookInfo.mViewBinding.tvBookName.text.toString())
        assertEquals("沈知远", b.bookInfo.mViewBinding.tvBookAuthor.text.toString())
        assertTrue(b.bookInfo.mViewBinding.tvBookStatus.text.endsWith("已完结"))
        assertEquals("9.2", b.bookGrade.mViewBinding.tvGradeNumber.text.toString())
        assertTrue(b.bookBriefIntroduction.mViewBinding.tvBriefIntroduction.text.startsWith("老城区拆迁前"))
        assertEquals(2, b.bookBriefIntroduction.mViewBinding.rvTag.itemCount)
        assertEquals("第4章 三点十五分", b.bookCatalogue.mViewBinding.tvChapterNumber.text.toString())
        assertEquals("第3章 取表的人", b.bookChapterContent.mViewBinding.tvTitle.text.toString())
        assertTrue(b.bookChapterContent.mViewBinding.tvContent.text.startsWith("第三天傍晚"))
        assertEquals("开始阅读", b.readLayout.mViewBinding.tvRead.text.toString())

        // the catalogue entry opens the reader's catalogue at the chapter shown
        var catalog: ReaderCatalogIntent? = null
        RouteBinder.bindCallback(ReaderMR.get().readerCatalog()) { catalog = it }
        app.tap(b.bookCatalogue)
        assertEquals("11001", catalog?.bookId)
        assertEquals("1100103", catalog?.chapterId)
        assertEquals(2, catalog?.chapterIndex)

        // "continue reading" under the chapter opens the reader at that chapter
        app.tap(inSight(b.bookChapterContent.mViewBinding.tvReadNextChapter))
        app.waitFor { reader != null }
        assertEquals("11001", reader!!.bookId)
        assertEquals("1100103", reader!!.chapterId)

        // the read button opens the book where the reader keeps it
        reader = null
        app.tap(b.readLayout.mViewBinding.clRead)
        app.waitFor { reader != null }
        assertEquals("11001", reader!!.bookId)

        // add to shelf: the shelf module adds it on the server and the shelf database holds it after
        app.tap(b.readLayout.mViewBinding.clAddShelf)
        app.waitFor { runBlocking(Dispatchers.IO) { DaoProvider.getBookDao().getBookById("11001") }?.add_to_shelf == 1 }
        app.waitFor { b.readLayout.mViewBinding.tvAddShelf.text.toString() == "已在书架" }
        assertTrue(!b.readLayout.mViewBinding.clAddShelf.isEnabled)
    }

    @Test
    fun unknownBookShowsTheErrorState() {
        val page = openDetail("99999")
        app.waitFor { page.statusComponent?.mData?.getState() == 2 }
        assertEquals(View.VISIBLE, page.statusComponent!!.visibility)
        assertEquals(View.VISIBLE, page.statusComponent!!.mViewBinding.clContent.visibility)
    }

    /** The colour the page takes from a cover goes to the server (1127) and comes back with the book's detail. */
    @Test
    fun coverColourReportedComesBackWithTheDetail() {
        val first = openDetail("11002")
        app.waitFor { first.mViewModel.getBookDetail().value != null }
        assertEquals(null, first.mViewModel.getBookDetail().value!!.bookDetail.hexColor)
        var colour: String? = null
        app.waitFor {
            // the cover loads and its colour is reported on other threads: ask again until it is in
            val again = openDetail("11002")
            app.waitFor { again.mViewModel.getBookDetail().value != null }
            colour = again.mViewModel.getBookDetail().value!!.bookDetail.hexColor
            colour != null
        }
        assertTrue(colour!!, Regex("#FF[0-9A-F]{6}").matches(colour!!))
    }

    /** The grade row opens the grade dialog with the book's score and how its raters spread over the stars. */
    @Test
    fun gradeDialogShowsTheScoreAndItsStars() {
        val page = openDetail("11001")
        app.waitFor { page.mViewBinding.bookGrade.visibility == View.VISIBLE }
        val grade = page.mViewBinding.bookGrade.mViewBinding
        assertEquals("297人评分", grade.tvGradePeople.text.toString())
        assertEquals(View.VISIBLE, grade.ivPrompting.visibility)
        app.tap(grade.ivPrompting)
        val dialog = shownDialog<BookDetailGradeDialog>(page)
        val d = dialog.mViewBinding
        assertEquals("9.2", d.tvGrade.text.toString())
        assertEquals("297人评分", d.tvPeopleNumber.text.toString())
        assertEquals(297, d.peopleItem1.mViewBinding.pb.max)
        assertEquals(212, d.peopleItem1.mViewBinding.pb.progress)
        assertEquals(2, d.peopleItem5.mViewBinding.pb.progress)
        // five stars for the first row, one for the last
        assertEquals(View.VISIBLE, d.peopleItem1.mViewBinding.ivStar1.visibility)
        assertEquals(View.INVISIBLE, d.peopleItem5.mViewBinding.ivStar1.visibility)
        assertEquals(View.VISIBLE, d.peopleItem5.mViewBinding.ivStar5.visibility)
        // a tap outside the card closes it
        app.tap(d.bg)
        app.idle(1000)
        assertTrue(allViews(page.window.decorView).none { it is BookDetailGradeDialog })
    }

    /** Two points a star: star N is empty below 2N-1, half below 2N, full from 2N. */
    @Test
    fun gradeStarsFollowTheScore() {
        val page = openDetail("11001")
        app.waitFor { page.mViewBinding.bookGrade.visibility == View.VISIBLE }
        app.tap(page.mViewBinding.bookGrade.mViewBinding.ivPrompting)
        val dialog = shownDialog<BookDetailGradeDialog>(page)
        dialog.setStarImages(7.5f)
        val stars = dialog.mViewBinding.run { listOf(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5) }
        assertEquals(listOf(R.drawable.bookdetail_star_all, R.drawable.bookdetail_star_all, R.drawable.bookdetail_star_all,
            R.drawable.bookdetail_star_half, R.drawable.bookdetail_star_empty), stars.map { it.drawableRes() })
        dialog.setStarImages(10f)
        assertTrue(stars.all { it.drawableRes() == R.drawable.bookdetail_star_all })
        dialog.setStarImages(0.5f)
        assertTrue(stars.all { it.drawableRes() == R.drawable.bookdetail_star_empty })
    }

    private fun ImageView.drawableRes() = shadowOf(drawable).createdFromResId

    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> shownDialog(page: Activity): T =
        allViews(page.window.decorView as FrameLayout).filterIsInstance<T>().single()

    @Test
    fun collectionShowsItsBooksAndEachOpensInTheReader() {
        BookDetailMR.get().bookCollectionDetail().apply { id = "21002" }.start()
        val page = app.startNext(BookCollectionDetailActivity::class.java)
        app.waitFor { page.mViewBinding.rv.itemCount > 0 }
        val b = page.mViewBinding
        assertEquals("星夜长读", b.bookInfo.mViewBinding.tvBookName.text.toString())
        assertTrue(b.bookBriefIntroduction.mViewBinding.tvBriefIntroduction.text.startsWith("五部适合夜里"))
        assertEquals("开始阅读", b.tvRead.text.toString())
        // five books: four shown until "more"
        assertEquals(4, b.rv.itemCount)
        assertEquals(View.VISIBLE, b.tvMore.visibility)
        app.tap(inSight(b.tvMore))
        assertEquals(5, b.rv.itemCount)
        assertEquals(View.GONE, b.tvMore.visibility)

        // each book opens in the reader as a short story of the collection
        app.tap(inSight(b.rv.getChildAt(1)))
        app.waitFor { reader != null }
        assertEquals("11005", reader!!.bookId)
        assertEquals("1", reader!!.shortTag)

        // reading the collection starts at its first book
        reader = null
        app.tap(b.tvRead)
        app.waitFor { reader != null }
        assertEquals("11002", reader!!.bookId)
    }

    /** Collapsed, the list keeps four books: the first four in order, the last four reversed. */
    @Test
    fun collectionCatalogueSortsAndCollapses() {
        BookDetailMR.get().bookCollectionDetail().apply { id = "21002" }.start()
        val page = app.startNext(BookCollectionDetailActivity::class.java)
        app.waitFor { page.mViewBinding.rv.itemCount > 0 }
        val b = page.mViewBinding
        fun ids() = b.rv.allCells.map { (it.viewData as com.dz.business.bookdetail.data.CollectionCatalogItemData).bookId }
        assertEquals(listOf("11002", "11005", "11006", "11008"), ids())
        app.tap(b.bookCatalogue.mViewBinding.tvSort)
        assertEquals(listOf("11004", "11008", "11006", "11005"), ids())
        app.tap(inSight(b.tvMore))
        assertEquals(listOf("11004", "11008", "11006", "11005", "11002"), ids())
    }

    @Test
    fun unknownCollectionShowsTheErrorState() {
        BookDetailMR.get().bookCollectionDetail().apply { id = "29999" }.start()
        val page = app.startNext(BookCollectionDetailActivity::class.java)
        app.waitFor { page.statusComponent?.mData?.getState() == 2 }
        assertNotNull(page.statusComponent)
        assertEquals(View.VISIBLE, page.mViewBinding.statusComp.visibility)
    }
}
