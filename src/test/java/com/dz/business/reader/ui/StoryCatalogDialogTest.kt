package com.dz.business.reader.ui

import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.data.StoryReadSessionConfig
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.shortstory.component.StoryCatalogItemComp
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.shortstory.dialog.StoryCatalogDialog
import com.dz.business.reader.shortstory.presenter.StoryReadSessionManager
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteBinder
import com.dz.reader.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The short-story catalogue as the reader's short-story menu opens it (ReaderMR.storyCatalog over
 * the page, for the story being read in a session the book's opening started): the stories of the
 * collection from the server (1309), the one being read selected; a tap opens the reader at that
 * story.
 */
@RunWith(RobolectricTestRunner::class)
class StoryCatalogDialogTest {
    private lateinit var app: TestApp
    private var reader: ReaderIntent? = null

    @Before
    fun setUp() {
        app = TestApp()
        RouteBinder.bindCallback(ReaderMR.get().reader()) { reader = it }
    }

    @After
    fun tearDown() {
        StoryReadSessionManager.resetSession()
        app.stop()
    }

    private lateinit var main: android.app.Activity

    /** The short-story menu's catalogue button (StoryMenuPresenter.onSettingsClicked). */
    private fun openCatalog(curBookId: String): StoryCatalogDialog {
        ReaderMR.get().storyCatalog().apply { this.curBookId = curBookId }.start()
        var dialog: StoryCatalogDialog? = null
        app.waitFor { dialog = app.dialogOn(main); dialog?.mViewBinding?.dzRv?.allCells?.isNotEmpty() == true }
        app.idle()
        return dialog!!
    }

    /**
     * The session the reader starts when it opens a story (StoryPresenter): from the book opening's
     * contentVo (1301), or the one given.
     */
    private fun startSession(curBookId: String, config: StoryReadSessionConfig? = null) {
        main = app.openMain()
        var opened: StoryReadSessionConfig? = config
        if (config == null) {
            ReaderNetwork.shared.getBookDetail().setOpenParams(curBookId, "", false, null, null)
                .setOnSuccess { opened = it.data?.contentVo }.execute()
            app.waitFor { opened != null }
        }
        StoryReadSessionManager.onStoryBookReadStart(curBookId, null)
        StoryReadSessionManager.startSession(opened!!)
    }

    private fun StoryCatalogDialog.items() = mViewBinding.dzRv.allCells.map { it.viewData as StoryBookItemBean }

    private fun StoryCatalogDialog.row(i: Int) = mViewBinding.dzRv.getChildAt(i) as StoryCatalogItemComp

    @Test
    fun listsTheCollectionAndOpensTheTappedStory() {
        startSession("11003")
        val dialog = openCatalog("11003")
        assertEquals("江湖旧梦合集", dialog.mViewBinding.tvName.text.toString())
        assertEquals(listOf("11001", "11003", "11007"), dialog.items().map { it.bookId })
        assertEquals(listOf(false, true, false), dialog.items().map { it.selected })
        assertEquals("第1节 江城旧事", dialog.row(0).mViewBinding.tvName.text.toString())
        // tapping the story being read only closes the catalogue
        app.tap(dialog.row(1))
        assertNull(reader)
        assertNull(app.dialogOn<StoryCatalogDialog>(main))

        // opened again, it shows the session's list; the sort button reverses it, and a tap on a
        // story opens it in the reader
        val again = openCatalog("11003")
        app.tap(again.mViewBinding.tvSort)
        assertEquals(listOf("11007", "11003", "11001"), again.items().map { it.bookId })
        app.idle()
        app.tap(again.row(0))
        assertEquals("11007", reader?.bookId)
        assertNull(reader?.nextBookId)
        assertEquals("1", reader?.shortTag)
    }

    @Test
    fun anUnknownCollectionShowsTheEmptyState() {
        startSession("11001", StoryReadSessionConfig(0, listOf("11001"), "29999"))
        ReaderMR.get().storyCatalog().apply { curBookId = "11001" }.start()
        var dialog: StoryCatalogDialog? = null
        app.waitFor { dialog = app.dialogOn(main); dialog?.mViewBinding?.statusCom?.visibility == android.view.View.VISIBLE }
        assertTrue(dialog!!.mViewBinding.dzRv.allCells.isEmpty())
        assertEquals("暂无数据,请稍后再试~", dialog!!.mViewBinding.statusCom.mViewBinding.tvDes.text.toString())
    }
}
