package com.dz.business.reader.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.repository.dao.DaoProvider
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity
import com.dz.business.personal.PersonalApp
import com.dz.business.personal.ui.component.PersonalRecordBookComp
import com.dz.business.reader.R
import com.dz.business.reader.shortstory.component.StoryCollapseItemComp
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.shortstory.presenter.StoryReadSessionManager
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.shelf.ui.page.ReadRecordActivity
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.platform.common.router.SchemeRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import reader.xo.R as XoR
import reader.xo.base.ParagraphInfo
import java.net.URLEncoder

/**
 * A collection's story in the short-story reader, reached as a link opens the collection's page
 * (dz://android?action=book_collection_detail) and a tap on one of its stories: the page's menu
 * (a tap in its middle) with its progress and settings panels, the story list of the collapse
 * button, the header a pull at the first story's start shows, and the story reopened from the reading records.
 */
@RunWith(RobolectricTestRunner::class)
class ShortStoryReaderTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
        ReaderConfig.shortFontSize = 18
    }

    @After
    fun tearDown() {
        LocalActivityManager.finishAllActivities()
        app.idle(1000)
        StoryReadSessionManager.resetSession()
        app.stop()
        ReaderConfig.shortFontSize = 18
        ReaderConfig.shortColorStyleIndex = 0
        ReaderConfig.shortNightEnable = false
    }

    /** The collection's page from its link, and the reader its [index]th story's tap opens. */
    private fun readStory(index: Int): ReaderActivity {
        app.openMain()
        SchemeRouter.routeUrl("dz://android?action=book_collection_detail&param=" + URLEncoder.encode("{\"id\":\"21001\"}", "UTF-8"))
        val page = app.startNext(BookCollectionDetailActivity::class.java)
        app.waitFor { page.mViewBinding.rv.childCount > index }
        app.picture(page, "collection-detail")
        app.tap(page.mViewBinding.rv.getChildAt(index))
        val reader = app.startNext(ReaderActivity::class.java)
        app.waitFor { reader.getXoReader().getCurrentDocInfo().contentPageCount > 0 }
        app.idle(500)
        return reader
    }

    @Test
    fun theMenusProgressAndSettingsOpenTheirPanels() {
        val reader = readStory(0)
        app.picture(reader, "short-story-page")
        val menu = reader.mViewBinding.menuShortComp
        app.tapMiddle(reader, 500)
        assertEquals(View.VISIBLE, menu.visibility)
        app.picture(reader, "short-story-menu")
        val b = menu.mViewBinding
        app.tap(b.shortMenuControlComp.mViewBinding.llProgress)
        app.waitFor { b.shortCompProgress.visibility == View.VISIBLE }
        app.picture(reader, "short-story-menu-progress")
        app.tap(b.shortMenuControlComp.mViewBinding.llMenuSetting)
        assertEquals(View.GONE, b.shortCompProgress.visibility)
        app.picture(reader, "short-story-menu-settings")
        val size = b.shortCompFontSize.mViewBinding.tvFontSize.text.toString().toInt()
        app.tap(b.shortCompFontSize.mViewBinding.llIncrease)
        assertEquals("${size + 2}", b.shortCompFontSize.mViewBinding.tvFontSize.text.toString())
    }

    /**
     * The 进度 slider dragged by a finger from the story's start and let go at 40%, then at 70%: the
     * story opens at each place, the line holding it at the top of the screen.
     */
    @Test
    fun theProgressSliderLetGoMidStoryOpensThatPlace() {
        val reader = readStory(0)
        val b = reader.mViewBinding.menuShortComp.mViewBinding
        fun slideTo(part: Float, fid: String) {
            app.tapMiddle(reader, 500)
            if (b.shortCompProgress.visibility != View.VISIBLE) app.tap(b.shortMenuControlComp.mViewBinding.llProgress)
            app.waitFor { b.shortCompProgress.visibility == View.VISIBLE }
            val bar = b.shortCompProgress.mViewBinding.sbSwitchChapter
            val at = IntArray(2).also { bar.getLocationInWindow(it) }
            val y = at[1] + bar.height / 2f
            val track = bar.width - bar.paddingLeft - bar.paddingRight
            val screen = reader.window.decorView
            val down = SystemClock.uptimeMillis()
            for (i in 0..10) {
                val x = at[0] + bar.paddingLeft + track * part * i / 10
                screen.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
                app.idle(16)
            }
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 200L, MotionEvent.ACTION_UP, at[0] + bar.paddingLeft + track * part, y, 0))
            app.waitFor { reader.getXoReader().getCurrentDocInfo().fid == fid }
            // the menu closed by a tap, the page as read
            app.tapMiddle(reader, 500)
        }
        // 40% of the story's text: chapter 2's third paragraph after its title, in its first line
        slideTo(0.4f, "1100102")
        app.picture(reader, "short-story-progress-40")
        assertEquals(ParagraphInfo("1100102", 3), reader.getXoReader().getFirstParagraphInScreen())
        // 70%: chapter 3's third paragraph, in its last line
        slideTo(0.7f, "1100103")
        app.picture(reader, "short-story-progress-70")
        assertEquals(ParagraphInfo("1100103", 3), reader.getXoReader().getFirstParagraphInScreen())
    }

    @Test
    fun theStoryListOpensAnotherStory() {
        val reader = readStoryWithItsList()
        val list = reader.mViewBinding.storyCollapseComp
        assertEquals(View.VISIBLE, list.visibility)
        // the story being read: its row pages its text (ReaderTextView)
        val row = list.mViewBinding.dzRv.getChildAt(0) as StoryCollapseItemComp
        app.waitFor { ReflectionHelpers.getField<Any?>(row.mViewBinding.readerTextView, "mPage") != null }
        app.picture(reader, "short-story-list")
        // the next story's row, by its name
        app.tap((list.mViewBinding.dzRv.getChildAt(1) as StoryCollapseItemComp).mViewBinding.flStoryIntroduce)
        val next = app.startNext(ReaderActivity::class.java)
        assertEquals("11003", next.mViewModel.bookId)
    }

    /** A story opened from the story list is told the one after it in its collection (11001, 11003, 11007) as its next. */
    @Test
    fun theStoryListGivesTheOpenedStoryTheOneAfterIt() {
        val list = readStoryWithItsList().mViewBinding.storyCollapseComp
        app.waitFor { list.mViewBinding.dzRv.childCount > 1 }
        app.tap((list.mViewBinding.dzRv.getChildAt(1) as StoryCollapseItemComp).mViewBinding.flStoryIntroduce)
        val next = app.startNext(ReaderActivity::class.java)
        assertEquals("11003", next.mViewModel.bookId)
        assertEquals("11007", next.mViewModel.readerIntent?.nextBookId)
    }

    @Test
    fun aLoadResultForABookWithoutARowLeavesTheStoryListAsItIs() {
        val list = readStoryWithItsList().mViewBinding.storyCollapseComp
        app.waitFor { list.mViewBinding.dzRv.allCells.size > 1 }
        val rows = list.mViewBinding.dzRv.allCells.map { it.viewData }
        // the session reports a book it preloaded that has no row (its listener calls refreshCell)
        list.refreshCell(StoryBookItemBean().apply { bookId = "19999" })
        assertEquals(rows, list.mViewBinding.dzRv.allCells.map { it.viewData })
    }

    /** A story read, then left: the personal tab's recent reading and its 阅读记录 each open it in the short-story reader again. */
    @Test
    fun aStoryReadReopensAsAStoryFromTheReadingRecords() {
        val story = readStory(0)
        // its story list (1309) has answered: the server counts it as read as a story
        app.settle()
        story.onBackPressed()
        app.controllerOf(story).pause().stop().destroy()
        val tab = app.openPersonalTab()
        val record = tab.mViewBinding.compRecord.mViewBinding
        app.tap((record.rv.getChildAt(0) as PersonalRecordBookComp).mViewBinding.root)
        val again = app.startNext(ReaderActivity::class.java)
        assertTrue(again.mViewModel.isShortStory())
        // opened again (1301), it is a story once its list (1309) has answered
        app.settle()
        again.onBackPressed()
        app.controllerOf(again).pause().stop().destroy()
        app.tap(record.tvRecordMore)
        val records = app.startNext(ReadRecordActivity::class.java)
        app.waitFor { records.mViewBinding.rv.childCount > 0 }
        app.tap(records.mViewBinding.rv.getChildAt(0))
        val reopened = app.startNext(ReaderActivity::class.java)
        assertTrue(reopened.mViewModel.isShortStory())
        app.waitFor { reopened.getXoReader().getCurrentDocInfo().contentPageCount > 0 }
        app.picture(reopened, "short-story-reopened")
    }

    /** The first story read, and its story list opened by the 收起 button. */
    private fun readStoryWithItsList(): ReaderActivity {
        val reader = readStory(0)
        val button = reader.mViewBinding.collapseBtnComp
        app.waitFor { button.visibility == View.VISIBLE }
        app.tap(button)
        return reader
    }

    /** The colour the reader's page paints under its text (the first colour drawn). */
    private fun pageColour(reader: ReaderActivity): Int {
        val page = reader.getXoReader()
        val colours = ArrayList<Int>()
        page.draw(object : Canvas(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)) {
            override fun drawColor(color: Int) { colours.add(color) }
        })
        return colours.first()
    }

    /** Each word shown in the menu against what lies under it (the menu's colour, and its own parents'): readable, 3:1 at least. */
    private fun assertMenuReadable(menu: View, background: Int) {
        val words = ArrayList<TextView>()
        fun collect(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) words.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(menu)
        assertTrue(words.isNotEmpty())
        for (w in words) {
            var under = background
            for (v in generateSequence<View>(w) { it.parent as? View }.takeWhile { it !== menu }.toList().asReversed()) {
                val d = v.background
                val colour = if (d is ColorDrawable) d.color else (d as? GradientDrawable)?.color?.defaultColor
                if (colour != null) under = ColorUtils.compositeColors(colour, under)
            }
            val contrast = ColorUtils.calculateContrast(w.currentTextColor, under)
            assertTrue("${w.text}: contrast $contrast", contrast >= 3)
        }
    }

    /** A background colour and 夜间 picked in the menu's 设置 panel colour the page, and the menu's words stay readable. */
    @Test
    fun theMenusBackgroundAndNightColourThePage() {
        val reader = readStory(0)
        val menu = reader.mViewBinding.menuShortComp
        val b = menu.mViewBinding
        app.tapMiddle(reader, 500)
        app.tap(b.shortMenuControlComp.mViewBinding.llMenuSetting)
        app.tap(b.shortCompMenuBg.mViewBinding.drv.getChildAt(2))
        app.idle(500)
        app.picture(reader, "short-story-green")
        val green = ContextCompat.getColor(reader, R.color.reader_short_config_color_style_bg_2)
        assertEquals(Integer.toHexString(green), Integer.toHexString(pageColour(reader)))
        assertMenuReadable(menu, (b.menuBkg.background as ColorDrawable).color)
        app.tap(b.shortMenuControlComp.mViewBinding.llNight)
        app.idle(500)
        app.picture(reader, "short-story-night")
        val night = ContextCompat.getColor(reader, R.color.reader_short_config_color_style_bg_night)
        assertEquals(Integer.toHexString(night), Integer.toHexString(pageColour(reader)))
        // the bottom status bar's divider, painted in the new colours, is a line, not a band over the page's bottom
        assertEquals(1, reader.findViewById<View>(XoR.id.readerBottomStatusView).findViewById<View>(R.id.vLine).height)
        assertMenuReadable(menu, (b.menuBkg.background as ColorDrawable).color)
    }

    /** The story list's back arrow leaves the reader, back to the collection's page it was opened from. */
    @Test
    fun theStoryListsBackArrowLeavesTheReader() {
        val reader = readStoryWithItsList()
        app.tap(reader.mViewBinding.storyCollapseComp.mViewBinding.llBack)
        assertTrue(reader.isFinishing)
        app.controllerOf(reader).pause().stop().destroy()
        assertTrue(LocalActivityManager.getTopActivity() is BookCollectionDetailActivity)
    }

    /** A finger pulling the first story's start down: the header above it comes on screen with its words. */
    @Test
    fun aPullAtTheFirstStorysStartShowsItsHeader() {
        val reader = readStory(0)
        val screen = reader.window.decorView
        val x = screen.width / 2f
        val down = SystemClock.uptimeMillis()
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 300f, 0))
        for (i in 1..20) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, MotionEvent.ACTION_MOVE, x, 300f + i * 40, 0))
            app.idle(16)
        }
        val header = reader.findViewById<View>(XoR.id.storyHeaderView)
        val msg = header.findViewById<TextView>(R.id.tvMsg)
        assertEquals("已经是第一篇了", msg.text.toString())
        val at = IntArray(2).also { msg.getLocationInWindow(it) }
        assertTrue(msg.isShown && msg.width > 0 && at[1] > 0 && at[0] >= 0)
        app.picture(reader, "short-story-pull")
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 400L, MotionEvent.ACTION_UP, x, 1100f, 0))
        app.idle(1000)
    }
}
