/*
 * Drives the reader widget under Robolectric. Each test opens a fresh activity that hosts an
 * XoReader, measures and lays it out at a chosen size, and loads chapter "1". It then pumps the
 * main looper until the callback reports a first shown page, and checks page counts, page turns,
 * scroll mode and the PDF panel. The Recorder callback serves chapters from a map keyed by numeric
 * fid strings, and it logs shown pages and end-of-content reports. Every open() tears down the
 * earlier reader and rebuilds the settings through configure, so a setting one test changes does
 * not carry into the next open.
 */
package reader.xo.widgets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.ReaderCallback
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.widgets.pdf.IPdfListener
import reader.xo.widgets.pdf.PDFException
import reader.xo.widgets.pdf.PDFIndex

/** Reader engine rules: how text is paged for a size, font and spacing, and turning past the loaded pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w200dp-h320dp")
class XoReaderTest {

    /**
     * Records every onPageShow with its action and every onNoMorePage direction, in call order. It
     * adds no extra pages before or after a chapter and passes text through unchanged.
     */
    open class Recorder : ReaderCallback {
        val shown = mutableListOf<Pair<List<PageInfo>, PageAction>>()
        val noMore = mutableListOf<Boolean>()
        var chapters = mapOf<String, String>()
        /**
         * Builds an XoFile only for a fid present in chapters, with its chapter name made from the
         * fid. An absent fid gives null, which is how the reader learns there is no neighbour.
         */
        private fun file(fid: String) = chapters[fid]?.let { XoFile(fid, XoContent.StringContent(it, false), chapterName = "第${fid}章") }
        /**
         * Neighbours come from integer arithmetic on the fid. With chapters "1" and "2", the next
         * of "1" is "2", and the next of "2" is "3", which is absent and so null. A non-numeric
         * fid would throw from toInt.
         */
        override fun getNextFile(file: XoFile, userInvoked: Boolean): XoFile? = file(((file.fid.toInt()) + 1).toString())
        override fun getPreFile(file: XoFile, userInvoked: Boolean): XoFile? = file(((file.fid.toInt()) - 1).toString())
        override fun createExtBeforePage(file: XoFile, ctxPageIndex: Int, ctxPageCount: Int, ctxPageOffset: Int): Block? = null
        override fun createExtAfterPage(file: XoFile, ctxPageIndex: Int, ctxPageCount: Int, ctxPageOffset: Int): Block? = null
        override fun convertText(content: String) = content
        override fun onPageShow(pages: List<PageInfo>, action: PageAction) { shown += pages to action }
        override fun onNoMorePage(pages: List<PageInfo>, isForward: Boolean) { noMore += isForward }
        override fun onLoadStart(docInfo: XoFile) {}
        override fun onLoadEnd(docInfo: XoFile) {}
        override fun onError(xoFile: XoFile?, errorCode: Int) {}
        override fun onMenuAreaClick() {}
    }

    /**
     * configure fixes COVER animation, one LayoutStyle, zero content padding and the status sizes,
     * and varies only the font size. Page counts from different opens therefore differ only by the
     * view size, font size or style a test changes.
     */
    companion object {
        /** The engine's settings are process-wide: each test states the ones it pages with. */
        fun configure(fontSize: Int) = ReaderConfigs.Builder().setAnimType(AnimType.COVER)
            .setLayoutStyle(LayoutStyle(0.2f, 0.2f, 0.8f, 2f, 0.005f)).setContentPadding(0, 0, 0, 0)
            .setTopStatusSize(40, 10).setBottomStatusSize(40, 10).setFontSize(fontSize)
            .build(RuntimeEnvironment.getApplication())
    }

    /**
     * Controllers of the activities this test opened, one added per open(), so close() can tear
     * them all down.
     */
    private val opened = mutableListOf<ActivityController<FragmentActivity>>()

    /**
     * Runs after each test and also at the start of every open(), so a test that opens several
     * readers in turn has only the newest one attached.
     */
    @After
    fun close() {
        // the engine's view size and settings are process-wide: one reader on screen at a time
        opened.forEach { it.get().findViewById<ViewGroup>(android.R.id.content).removeAllViews(); it.destroy() }
        // Emptying the list stops a later close() from destroying the same controllers a second
        // time.
        opened.clear()
    }

    /**
     * Chapter "1": forty numbered copies of one long sentence, one per line. It is long enough
     * that turning forward from page 0 reaches content index 1.
     */
    private val text = (1..40).joinToString("\n") { "第${it}段，七月的江城闷得像一口蒸锅，街上的行人都躲在树荫底下。" }

    /**
     * The order matters. Settings are configured before the XoReader is constructed, and the
     * callback is set before loadDocument. The reader gets an exact measure and layout so it pages
     * for a known size. The method returns only once a first page has been shown.
     */
    private fun open(width: Int, height: Int, fontSize: Int, chapters: Map<String, String> = mapOf("1" to text)): Pair<XoReader, Recorder> {
        close()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()
        configure(fontSize)
        val reader = XoReader(activity)
        val recorder = Recorder().apply { this.chapters = chapters }
        reader.callback = recorder
        activity.setContentView(reader, ViewGroup.LayoutParams(width, height))
        reader.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        reader.layout(0, 0, width, height)
        // Loads chapter "1" from the map; getValue throws if the map has no "1".
        reader.loadDocument(XoFile("1", XoContent.StringContent(chapters.getValue("1"), false), chapterName = "第1章"))
        waitFor { recorder.shown.isNotEmpty() }
        return reader to recorder
    }

    /**
     * Polls the condition for up to 30 seconds. Each round advances the main looper 10 ms and then
     * sleeps 5 ms so work on other threads can progress. If the condition still fails at the
     * deadline, the assertion fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun pagesFollowViewSizeFontSizeAndLineSpacing() {
        // The baseline is 600x1000 at font 16. A larger font, or a view only 600 high, must give
        // chapter "1" more pages.
        val small = open(600, 1000, 16).first.getContentPageCount("1")
        val bigFont = open(600, 1000, 24).first.getContentPageCount("1")
        val shorter = open(600, 600, 16).first.getContentPageCount("1")
        assertTrue("$small $bigFont", bigFont > small)
        assertTrue("$small $shorter", shorter > small)

        val (reader, _) = open(600, 1000, 16)
        val before = reader.getContentPageCount("1")
        // Changing the style on an open reader re-pages it asynchronously, so the test waits for
        // the count to move before comparing it with the baseline.
        ReaderConfigs.setLayoutStyle(LayoutStyle(1.5f, 0.2f, 0.8f, 2f, 0.005f))
        waitFor { reader.getContentPageCount("1") != before }
        assertTrue(reader.getContentPageCount("1") > small)
        // The style is process-wide, so it is put back to the one configure uses.
        ReaderConfigs.setLayoutStyle(LayoutStyle(0.2f, 0.2f, 0.8f, 2f, 0.005f))
    }

    @Test
    fun turnsPagesIntoTheNextChapterAndReportsTheEnd() {
        // Chapter "2" is a single short line, so it fits on one page.
        val (reader, recorder) = open(600, 1000, 16, mapOf("1" to text, "2" to "第二章只有一行。"))
        val pages = reader.getPageCount("1")
        assertEquals(PageAction.OPEN, recorder.shown.first().second)
        assertEquals(0, recorder.shown.first().first.first().contentIndex)

        reader.turnNextPage(false)
        assertEquals(1, reader.getCurrentPage().first().contentIndex)
        reader.turnPrePage(false)
        assertEquals(0, reader.getCurrentPage().first().contentIndex)

        // From page 0, pages - 1 turns reach chapter 1's last page and one more enters chapter 2.
        // The chapter switch happens after loading, so it is awaited.
        repeat(pages) { reader.turnNextPage(false) }
        waitFor { reader.getCurrentPage().first().fid == "2" }
        // One more turn asks for chapter "3", which the Recorder does not have. Exactly one
        // no-more report, in the forward direction, is expected.
        reader.turnNextPage(false)
        waitFor { recorder.noMore.isNotEmpty() }
        assertEquals(listOf(true), recorder.noMore)
    }

    @Test
    fun scrollModeTurnsBackWithoutAnimation() {
        val (reader, _) = open(600, 600, 24)
        ReaderConfigs.setAnimType(AnimType.SCROLL)
        waitFor { reader.getCurrentPage().isNotEmpty() }
        // The page index is read immediately after each turn with no looper pumping, so in scroll
        // mode the turn must take effect synchronously.
        reader.turnNextPage(false)
        assertEquals(1, reader.getCurrentDocInfo().pageIndex)
        reader.turnPrePage(false)
        assertEquals(0, reader.getCurrentDocInfo().pageIndex)
    }

    @Test
    fun aTextReaderTurnedToPdfShowsThePdfPanel() {
        val (reader, _) = open(600, 1000, 16)
        ReaderConfigs.setAnimType(AnimType.PDF_SCROLL)
        val pdf = reader.panel as View
        // The shown state is captured before COVER is restored and asserted afterwards, so the
        // process-wide mode is reset even when the assertion fails.
        val shown = pdf.parent === reader && pdf.isShown
        ReaderConfigs.setAnimType(AnimType.COVER)
        assertTrue(shown)
    }

    @Test
    fun aPdfReaderTurnedBackToTextHidesThePdfPanel() {
        val (reader, _) = open(600, 1000, 16)
        ReaderConfigs.setAnimType(AnimType.PDF_SCROLL)
        // The panel reference is taken while in PDF mode, so after the switch back it is that same
        // view that must no longer be shown.
        val pdf = reader.panel as View
        ReaderConfigs.setAnimType(AnimType.COVER)
        assertFalse(pdf.isShown)
    }

    @Test
    fun aPdfListenerSetInATextModeReachesThePdfPanel() {
        val (reader, _) = open(600, 1000, 16)
        val listener = object : IPdfListener {
            override fun loadStart() {}
            override fun loadEnd() {}
            override fun onError(val1: PDFException) {}
            override fun onPageShow(val1: PDFIndex) {}
            override fun onNoMorePage(val1: Boolean) {}
            override fun onMenuAreaClick() {}
        }
        // The listener is set while no PDF mode is active; after switching, the reader must return
        // that same instance.
        reader.setPdfListener(listener)
        ReaderConfigs.setAnimType(AnimType.PDF_SCROLL)
        val handed = reader.getPdfListener()
        ReaderConfigs.setAnimType(AnimType.COVER)
        assertSame(listener, handed)
    }
}
