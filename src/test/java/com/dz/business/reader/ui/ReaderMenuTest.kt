package com.dz.business.reader.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import app.repository.dao.DaoProvider
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.bcommon.ui.ShareDialogComp
import com.dz.business.bookdetail.ui.BookDetailActivity
import app.reader.request.LoadOneChapterRequest
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.network.RequestManager
import com.dz.business.reader.R
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.toast.ToastManager
import com.dz.reader.TestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import reader.xo.R as XoR
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.widgets.ReaderHorizontalPanel
import reader.xo.widgets.ReaderVerticalPanel

/** The reading menu as the app shows it: a tap on the middle of the page, then its settings, each applied to the page and kept. */
@RunWith(RobolectricTestRunner::class)
class ReaderMenuTest {
    private lateinit var app: TestApp
    private lateinit var detail: BookDetailActivity

    @Before
    fun setUp() {
        app = TestApp()
        runBlocking(Dispatchers.IO) { DaoProvider.clearAll() }
        keepDefaults()
        app.openMain()
        detail = app.openDetail("11001")
    }

    @After
    fun tearDown() {
        // the reader's exit reports (1302, 1317) end while the server answers, not in the next test
        LocalActivityManager.finishAllActivities()
        val requests: Set<*> = ReflectionHelpers.getStaticField(RequestManager::class.java, "requests")
        app.idle(1000)
        app.waitFor { requests.all { it is LoadOneChapterRequest } }
        app.stop()
        keepDefaults()
    }

    /** The saved settings outlive a test (the key-value cache is static): each starts from the defaults. */
    private fun keepDefaults() {
        ReaderConfig.fontSize = 18
        ReaderConfig.colorStyleIndex = 0
        ReaderConfig.nightEnable = false
        BaseKv.readerTurnoverType = 1
    }

    private fun openReader(): ReaderActivity {
        val reader = app.read(detail)
        app.waitFor { reader.getXoReader().getCurrentDocInfo().contentPageCount > 0 }
        return reader
    }


    /** The colours the shown page is drawn in. */
    private fun pageColors(reader: ReaderActivity): ColorStyle {
        val panel = reader.getXoReader().panel
        return ReflectionHelpers.getField(if (panel is ReaderHorizontalPanel) panel.currentPage else panel, "mColorStyle")
    }

    private fun tapItem(list: DzRecyclerView, position: Int) = app.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun menuSettingsApplyToThePageAndAReopenedReaderKeepsThem() {
        val reader = openReader()
        val menu = reader.mViewBinding.menuComp
        assertEquals(View.INVISIBLE, menu.visibility)
        app.tapMiddle(reader)
        assertEquals(View.VISIBLE, menu.visibility)

        app.picture(reader, "reader-main-menu")
        // a chapter of the data fits one page of a phone's screen up to about 28
        val pages = reader.getXoReader().getCurrentDocInfo().contentPageCount
        repeat(8) { app.tap(menu.mViewBinding.compFontSize.mViewBinding.llIncrease) }
        assertEquals(34, ReaderConfigs.fontSize)
        app.waitFor { reader.getXoReader().getCurrentDocInfo().contentPageCount > pages }

        val backgrounds = menu.mViewBinding.compMenuBg.mViewBinding.drv
        tapItem(backgrounds, 2)
        assertEquals(ReaderConfigHelper.colorStyles()[2], pageColors(reader))
        tapItem(backgrounds, 4)
        assertEquals(ReaderConfigHelper.getNightColorStyle(), pageColors(reader))
        app.picture(reader, "reader-settings-night")
        // the bottom status bar's divider, painted in the new colours, is a line, not a band over the page's bottom
        assertEquals(1, reader.findViewById<View>(XoR.id.readerBottomStatusView).findViewById<View>(R.id.vLine).height)
        assertEquals(menu.getColor(R.color.reader_color_242424), (menu.mViewBinding.menuBkg.background as ColorDrawable).color)

        tapItem(menu.mViewBinding.compTurnPage.mViewBinding.drv, 1)
        assertTrue(reader.getXoReader().panel is ReaderVerticalPanel)

        reader.finish()
        app.idle(1000)
        assertTrue(reader.isFinishing)
        val again = openReader()
        assertEquals(34, ReaderConfigs.fontSize)
        assertTrue(again.getXoReader().panel is ReaderVerticalPanel)
        assertEquals(ReaderConfigHelper.getNightColorStyle(), pageColors(again))
        assertEquals("34", again.mViewBinding.menuComp.mViewBinding.compFontSize.mViewBinding.tvFontSize.text.toString())
    }

    /** The menu's share: the book's share card (1301, as the detail page gets it) in the share panel at the screen's bottom. */
    @Test
    fun theMenusShareOpensTheSharePanelWithTheBooksCard() {
        val reader = openReader()
        app.tapMiddle(reader)
        val title = reader.mViewBinding.menuComp.mViewBinding.compMenuTitle.mViewBinding
        app.waitFor { title.ivShare.isShown }
        app.tap(title.ivShare)
        var panel: ShareDialogComp? = null
        app.waitFor { panel = app.dialogOn(reader); panel != null }
        app.picture(reader, "reader-share")
        val items = panel!!.mViewBinding.rv.allCells.map { it.viewData as ShareItemBean }
        assertEquals(listOf(0, 1, 2), items.map { it.shareScene })
        assertEquals(listOf("江城旧事"), items.map { it.shareTitle }.distinct())
        val sheet = panel!!.mViewBinding.root
        assertEquals(panel!!.height, sheet.bottom)
    }

    /** The menu's batch order on a free book: nothing to buy, which the dialog says; its showing is reported (1523) and kept. */
    @Test
    fun theMenusBatchOrderOnAFreeBookHasNothingToBuy() {
        val reader = openReader()
        app.tapMiddle(reader)
        app.tap(reader.mViewBinding.menuComp.mViewBinding.compMenuTitle.mViewBinding.tvBatchOrder)
        var dialog: BatchOrderDialogComp? = null
        app.waitFor { dialog = app.dialogOn(reader); dialog != null }
        app.picture(reader, "reader-batch-order-none")
        assertTrue(dialog!!.mViewBinding.tvNoBatchOrder.isShown)
        app.waitFor { "batch:11001:1" in app.server.reportsOf(BaseKv.userId) }
    }

    @Test
    fun fontSizeStopsAtItsBoundsAndAColourEndsNightMode() {
        ReaderConfig.fontSize = 60
        ReaderConfig.nightEnable = true
        val reader = openReader()
        app.tapMiddle(reader)
        val menu = reader.mViewBinding.menuComp
        val fontSize = menu.mViewBinding.compFontSize
        app.tap(fontSize.mViewBinding.llIncrease)
        assertEquals("已是最大字号", ToastManager.getInstance().pendingMessage?.text)
        assertEquals(60, ReaderConfigs.fontSize)
        app.tap(fontSize.mViewBinding.llReduce)
        assertEquals(58, ReaderConfig.fontSize)

        // night mode is the checked background; a colour ends it, and the menu turns to day colours
        assertEquals(ReaderConfigHelper.getNightColorStyle(), pageColors(reader))
        tapItem(menu.mViewBinding.compMenuBg.mViewBinding.drv, 1)
        assertFalse(ReaderConfig.nightEnable)
        assertEquals(ReaderConfigHelper.colorStyles()[1], pageColors(reader))
        assertEquals(menu.getColor(R.color.reader_color_FF171717), (menu.mViewBinding.menuBkg.background as ColorDrawable).color)
    }
}
