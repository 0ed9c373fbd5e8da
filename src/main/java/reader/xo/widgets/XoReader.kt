/*
 * Hosts a horizontal text panel, a vertical text panel and a lazily created PDF panel as full-size
 * stacked children, and shows one of them according to the configured animation type. Most API
 * calls go through the panel getter, which picks whichever panel is visible. Loading is deferred:
 * loadDocument only stores the file, and ensureFileLoad passes it to the DocManager or the PDF
 * panel once onSizeChanged has seen a non-zero size. While attached to a window the view observes
 * ReaderConfigs, and on each change it updates the panels and asks docManager to reflow; query and
 * edit methods work on docManager's docs and then dispatch a REFRESH.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dz.foundation.base.utils.Logger2
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.ParagraphInfo
import reader.xo.base.ReaderApi
import reader.xo.base.ReaderCallback
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.BaseBlockView
import reader.xo.block.Block
import reader.xo.block.BlockViewProvider
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.DocLayoutState
import reader.book.core.DocManager
import reader.book.core.PageIndex
import reader.book.core.RefreshPageTask
import reader.book.core.ReplaceDocLambda
import reader.book.core.XoDoc
import reader.book.core.XoPage
import reader.xo.widgets.pdf.IPdfApiCallback
import reader.xo.widgets.pdf.IPdfListener
import reader.xo.widgets.pdf.ReaderPdfPanel

/**
 * 阅读器视图，按翻页模式切换横向、纵向与 PDF 面板
 */
class XoReader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ReaderApi, ReaderConfigs.ConfigObserver, IReaderRefresh {


    var callback: ReaderCallback? = null
    var blockViewProvider: BlockViewProvider? = null

    /**
     * Both text panels are built with this same manager, so a PageIndex read from either panel can
     * be resolved by findDoc and findPage here.
     */
    private val docManager = DocManager(this)

    /**
     * The vertical panel is checked first, then the horizontal one. When neither is visible the
     * PDF panel is returned, which creates it through the lazy delegate on first access even if it
     * was never added to the view tree.
     */
    val panel: ReaderPanel
        get() {
            if (verticalPanel.visibility == VISIBLE) {
                return verticalPanel
            } else if (horizontalPanel.visibility == VISIBLE) {
                return horizontalPanel
            } else {
                return pdfPanel
            }
        }


    private val horizontalPanel = ReaderHorizontalPanel(docManager, context)
    private val verticalPanel = ReaderVerticalPanel(docManager, context)
    /**
     * Unlike the text panels, the PDF panel is not given docManager; it only receives content
     * through openDocument.
     */
    private val pdfPanel: ReaderPdfPanel by lazy {
        ReaderPdfPanel(context)
    }

    /**
     * Set from the latest size: true only when both width and height are positive. It gates
     * ensureFileLoad and the reflow in setAnimType.
     */
    private var isViewLoaded: Boolean = false
    /**
     * Pending file. It is cleared only when the file is actually handed on, so in a PDF mode a
     * file without PdfContent stays pending.
     */
    private var toLoadFile: XoFile? = null
    /**
     * Last mode applied by setAnimType, null before the first call from init. It is used to skip
     * repeated switches and to know whether the PDF panel must be hidden.
     */
    private var mAnimType: AnimType? = null
    /**
     * Listener kept apart from the panel so it can be handed over when the PDF panel becomes
     * active.
     */
    private var pdfListener: IPdfListener? = null

    init {
        // Children added later draw above earlier ones, so the vertical panel lies over the
        // horizontal one and the PDF panel over both.
        addView(horizontalPanel, LayoutParams(-1, -1))
        addView(verticalPanel, LayoutParams(-1, -1))
        val configs = ReaderConfigs
        // The PDF panel is lazy and added to the view tree when the initial mode is PDF, or by
        // setAnimType on the first switch to a PDF mode; the panel getter falls back to it
        // whenever neither text panel is visible, which instantiates it on first access.
        if (DocManager.isPdfMode((configs.animType))) {
            addView(pdfPanel, LayoutParams(-1, -1))
        }

        // isViewLoaded is still false here, so this call only sets panel visibility and mode and
        // does not reflow.
        setAnimType(configs.animType)
        horizontalPanel.setColorStyle(configs.colorStyle)
        verticalPanel.setColorStyle(configs.colorStyle)

        // Only on API 28 and above is the display cutout read. Both text panels reset their safe
        // area only when the top or bottom safe inset actually changes, so repeated dispatches
        // with the same cutout do no work. The insets are returned unchanged, not consumed.
        setOnApplyWindowInsetsListener { _, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val cutout = insets.displayCutout
                if (cutout == null) {
                    Logger2.log("XoReader onApplyWindowInsets cutout==null, is not notch screen")
                } else {
                    val rectList = cutout.boundingRects
                    if (rectList.size == 0) {
                        Logger2.log("XoReader onApplyWindowInsets rectList.size()==0, is not notch screen")
                    } else {
                        Logger2.log("XoReader onApplyWindowInsets safeInsetTop:${cutout.safeInsetTop}, safeInsetBottom:${cutout.safeInsetBottom}")
                        if ((safeInsetBottom != cutout.safeInsetBottom) || (safeInsetTop != cutout.safeInsetTop)) {
                            safeInsetBottom = cutout.safeInsetBottom
                            safeInsetTop = cutout.safeInsetTop

                            ReaderConfigs.safeInsetBottom = cutout.safeInsetBottom
                            ReaderConfigs.safeInsetTop = cutout.safeInsetTop

                            verticalPanel.resetSafeArea()
                            horizontalPanel.resetSafeArea()
                        }
                    }
                }
            }
            insets
        }
    }

    /**
     * Does nothing until the view has a size. The path is chosen from ReaderConfigs.animType
     * rather than mAnimType.
     */
    private fun ensureFileLoad() {
        if (!isViewLoaded) return
        val file = toLoadFile
        if (DocManager.isPdfMode(ReaderConfigs.animType)) {
            ensureFileLoadPdf(file)
        } else {
            ensureFileLoadString(file)
        }
    }

    private fun ensureFileLoadPdf(file: XoFile?) {
        val content = file?.content
        // Only PDF content is opened; a null file or any other content type leaves toLoadFile as
        // it was.
        if (content is XoContent.PdfContent) {
            toLoadFile = null
            pdfPanel.openDocument(content)
        }
    }

    /**
     * With a pending file, the pending slot is cleared and the file loaded. Without one, a reflow
     * runs only if a page is already shown, so a resize re-lays out the current content and an
     * empty reader stays empty.
     */
    private fun ensureFileLoadString(file: XoFile?) {
        if (file != null) {
            toLoadFile = null
            docManager.loadFile(file)
        } else {
            if (panel.getCurrentIndex() != null) {
                docManager.reflow(null)
            }
        }
    }

    private var safeInsetBottom = 0
    private var safeInsetTop = 0

    // ================================================================
    // 核心属性联动
    // ================================================================
    private fun handleDocLayoutState(deltaHeight: Int) {
        val currentIndex = panel.getCurrentIndex() ?: return
        val doc = docManager.findDoc(currentIndex.fid) ?: return
        doc.layoutState = DocLayoutState(true, currentIndex.index, deltaHeight)
    }

    private fun resetAnim() {
        setAnimType(ReaderConfigs.animType)
    }

    /**
     * The current index is read before the visibility changes, because the panel getter's result
     * depends on visibility; the reflow then restores that position on the newly shown panel.
     * SCROLL and STORY use the vertical panel, and every other non-PDF mode uses the horizontal
     * one.
     */
    private fun setAnimType(animType: AnimType) {
        if (mAnimType == animType) return
        val currentIndex = panel.getCurrentIndex()
        // Leaving a PDF mode hides the PDF panel, which lies above the text panels.
        if (mAnimType?.let { DocManager.isPdfMode(it) } == true) pdfPanel.visibility = INVISIBLE
        if (DocManager.isPdfMode(animType)) {
            verticalPanel.visibility = INVISIBLE
            horizontalPanel.visibility = INVISIBLE
            // The parent check keeps the PDF panel from being added twice when the mode switches
            // into PDF more than once.
            if (pdfPanel.parent == null) addView(pdfPanel, LayoutParams(-1, -1))
            pdfPanel.pdfListener = pdfListener
            pdfPanel.visibility = VISIBLE
        } else if (animType == AnimType.SCROLL || animType == AnimType.STORY) {
            verticalPanel.visibility = VISIBLE
            horizontalPanel.visibility = INVISIBLE
        } else {
            verticalPanel.visibility = INVISIBLE
            horizontalPanel.visibility = VISIBLE
        }
        // By now the getter resolves to the panel just made visible, so the mode goes to the new
        // panel, not the old one.
        panel.setAnimType(animType)
        if (isViewLoaded) {
            docManager.reflow(currentIndex)
        }
        mAnimType = animType
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observation is tied to window attachment, so no config callbacks arrive while the view
        // is detached.
        ReaderConfigs.registerObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ReaderConfigs.unregisterObserver(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger2.log("XoReader onSizeChanged: w=$w, h=$h")
        isViewLoaded = w > 0 && h > 0
        if (isViewLoaded) {
            // Only a pure height change on an already measured view records a layout state. For
            // example, 1080x2000 to 1080x1800 passes -200, while a width change or the first
            // layout (oldh 0) skips it.
            if (oldh != 0 && w == oldw && h != oldh) {
                handleDocLayoutState(h - oldh)
            }
            ReaderConfigs.setViewSize(w, h)
            // Posted so that loading runs after the current layout pass instead of inside
            // onSizeChanged.
            post { ensureFileLoad() }
        }
    }

    override fun onLayoutStyleChange(layoutStyle: LayoutStyle) {
        verticalPanel.setLayoutStyle(layoutStyle)
        horizontalPanel.setLayoutStyle(layoutStyle)
        // Layout style changes line metrics, so both panels are updated before the shared docs are
        // reflowed.
        docManager.reflow(null)
    }

    override fun onAnimTypeChange(animType: AnimType) {
        resetAnim()
    }

    override fun onContentPaddingChange(left: Int, top: Int, right: Int, bottom: Int) {
        docManager.reflow(null)
    }

    override fun onTopStatusSizeChange(width: Int, height: Int) {
        // A 0x0 size is ignored. In page-turn modes the sum of width and height is recorded as the
        // delta before reflowing; SCROLL and STORY only resize the status views.
        if (width == 0 && height == 0) return
        verticalPanel.setTopStatusViewSize()
        horizontalPanel.setTopStatusViewSize()
        if (mAnimType != AnimType.SCROLL && mAnimType != AnimType.STORY) {
            handleDocLayoutState(width + height)
            docManager.reflow(null)
        }
    }

    override fun onBottomStatusSizeChange(width: Int, height: Int) {
        if (width == 0 && height == 0) return
        verticalPanel.setBottomStatusViewSize()
        horizontalPanel.setBottomStatusViewSize()
        if (mAnimType != AnimType.SCROLL && mAnimType != AnimType.STORY) {
            handleDocLayoutState(width + height)
            docManager.reflow(null)
        }
    }

    override fun onColorStyleChange(colorStyle: ColorStyle) {
        verticalPanel.setColorStyle(colorStyle)
        horizontalPanel.setColorStyle(colorStyle)
        // If docManager still has a load pending, the whole file is loaded again so the new style
        // takes part in layout. Otherwise the style is applied to existing docs in place and the
        // current page is redrawn without a reflow.
        val currentFile = docManager.pendingLoad
        if (currentFile != null) {
            docManager.loadFile(currentFile)
        } else {
            for (doc in docManager.docs) {
                doc.applyStyle(colorStyle = colorStyle)
            }
            panel.setCurrentIndex(panel.getCurrentIndex(), PageAction.REFRESH)
        }
    }

    override fun onFontSizeChange(fontSize: Int) {
        verticalPanel.setFontSize(fontSize)
        horizontalPanel.setFontSize(fontSize)
        docManager.reflow(null)
    }

    override fun onFontTypeChange(typeface: Typeface) {
        docManager.reflow(null)
    }

    override fun onConfigChange() {
        resetAnim()
        docManager.reflow(null)
    }

    override fun appendDocument(file: XoFile): Boolean {
        // Returns false while a load or layout job is active, when no docs exist, when no page is
        // shown, or when the fid is already loaded. Otherwise it launches a RefreshPageTask on the
        // main dispatcher, anchored at the current index, and returns true before the task
        // finishes.
        if (docManager.loadJob?.isActive == true || docManager.layoutJob?.isActive == true) {
            Logger2.log("appendDoc()->失败：正在排版过程中")
            return false
        }
        if (docManager.docs.isEmpty()) {
            Logger2.log("appendDoc()->失败：内核暂无数据")
            return false
        }
        val currentIndex = panel.getCurrentIndex() ?: run {
            Logger2.log("appendDoc()->失败：当前页面无展示内容")
            return false
        }
        for (xoDoc in docManager.docs) {
            if (xoDoc.file.fid == file.fid) {
                Logger2.log("appendDoc()->失败：Fid已存在")
                return false
            }
        }
        docManager.scope.value.launch(
            CoroutineName("appendDoc") + Dispatchers.Main
        ) { RefreshPageTask(docManager, currentIndex, file).run() }
        return true
    }

    override fun loadDocument(file: XoFile) {
        // Replaces any earlier pending file. If the view is not yet sized, loading happens later
        // from onSizeChanged.
        toLoadFile = file
        ensureFileLoad()
    }

    override fun reloadDocument(file: XoFile) {
        // Only a doc whose fid is already present can be replaced, and only while no load job is
        // active; the replacement runs as a coroutine in docManager's scope.
        if (docManager.loadJob?.isActive == true) {
            Logger2.w("DocManager reloadDoc break, loadJob running")
            return
        }
        val currentDoc = docManager.findDoc(file.fid)
        if (currentDoc != null) {
            docManager.scope.value.launch(
                CoroutineName("reloadDoc")
            ) { ReplaceDocLambda(docManager, currentDoc, file).run() }
        } else {
            Logger2.w("DocManager reloadDoc break, targetDoc null")
        }
    }

    override fun goToParagraph(paragraphIndex: Int) {
        panel.goToParagraph(paragraphIndex)
    }

    override fun goToPercent(percent: Int) {
        // Works only inside the currently shown doc. For example, 250 pages at 37 percent gives
        // 92.5, truncated to 92; 100 percent gives 250, clamped to 249; negative values clamp to
        // 0. The offset 0 opens the top of the page.
        val currentIndex: PageIndex = panel.getCurrentIndex() ?: return
        val currentDoc = docManager.findDoc(currentIndex.fid) ?: return
        if (currentDoc.pageList.size != 0) {
            val index = (currentDoc.pageList.size * percent / 100.0f).toInt()
            val safeIndex = min(currentDoc.pageList.size - 1, max(0, index))
            val pageIndex = PageIndex(currentDoc.file.fid, safeIndex, 0f)
            panel.setCurrentIndex(pageIndex, PageAction.JUMP)
        }
    }

    override fun turnNextPage(withAnim: Boolean) {
        panel.turnNextPage(withAnim)
    }

    override fun turnPrePage(withAnim: Boolean) {
        panel.turnPrePage(withAnim)
    }

    override fun getPageCount(
        fid: String
    ): Int {
        // Counts pageList, which is a different list from the contentPages counted by
        // getContentPageCount; an unknown fid gives 0.
        val currentDoc = docManager.findDoc(fid) ?: return 0
        return currentDoc.pageList.size
    }

    override fun getContentPageCount(
        fid: String
    ): Int {
        val currentDoc = docManager.findDoc(fid) ?: return 0
        return currentDoc.contentPages.size
    }

    override fun getCurrentPage(): List<PageInfo> {
        return panel.getCurrentPageInfo()
    }

    override fun getCurrentDocInfo(): DocInfo {
        val currentIndex = panel.getCurrentIndex()
        return docManager.getDocInfo(currentIndex)
    }

    override fun getLastContentPageRemaining(
        fid: String
    ): Int {
        // The result is the last content page's height minus its bottom padding, truncated to an
        // int. For example, 1800f minus 60f gives 1740. It is 0 when the doc is unknown or has no
        // content pages.
        val doc = docManager.findDoc(fid) ?: return 0
        val lastPage = doc.contentPages.lastOrNull()
        if (lastPage != null) {
            val maxBottomY = lastPage.parent.pageHeight - lastPage.paddingBottom
            return maxBottomY.toInt()
        }
        return 0
    }

    override fun getContentPage(
        fid: String, index: Int
    ): PageInfo? {
        val doc = docManager.findDoc(fid) ?: return null
        // An out-of-range or negative index gives null instead of throwing.
        val xoPage = if (doc.contentPages.isEmpty() || index < 0 || index >= doc.contentPages.size) {
            null
        } else {
            doc.contentPages[index]
        }
        return xoPage?.toPageInfo()
    }

    // 获取某个内容页前后插入的扩展页
    override fun getExtPage(fid: String, index: Int): List<PageInfo>? {
        // Extension pages are looked up by content index, the before-page first, then the
        // after-page. The result is null, not an empty list, when neither exists.
        val doc = docManager.findDoc(fid) ?: return null
        val pages = ArrayList<XoPage>()
        doc.beforePages[index]?.let { pages.add(it) }
        doc.afterPages[index]?.let { pages.add(it) }
        if (pages.isEmpty()) return null
        return pages.map { it.toPageInfo() }
    }

    // 获取文档中所有内容页的扩展页
    override fun getExtPages(fid: String): List<PageInfo>? {
        // Content pages are walked in order, so the result interleaves each content index's
        // before-page and after-page. No extension pages gives an empty list; only an unknown fid
        // gives null.
        val doc = docManager.findDoc(fid) ?: return null
        val pages = ArrayList<XoPage>()
        for (page in doc.contentPages) {
            doc.beforePages[page.contentIndex]?.let { pages.add(it) }
            doc.afterPages[page.contentIndex]?.let { pages.add(it) }
        }
        return pages.map { it.toPageInfo() }
    }

    // 获取文档中每个段落的文本片段
    override fun getTextSectionList(fid: String): List<TextSection>? {
        val doc = docManager.findDoc(fid) ?: return null
        val list = mutableListOf<TextSection>()
        for (pg in doc.paragraphs) {
            // Each paragraph is looked up again by its own pIndex, and entries whose pIndex falls
            // outside the list are skipped.
            if (pg.pIndex < 0 || pg.pIndex >= doc.paragraphs.size) continue
            val section = TextSection(doc.file.fid, pg.pIndex)
            val paragraph = doc.paragraphs[pg.pIndex]
            StringBuilder().apply {
                for (p in paragraph.startCharIndex until paragraph.startCharIndex + paragraph.charSize) {
                    // Char indexes outside doc.chars are skipped, so the text may be shorter than
                    // charSize.
                    val xoChar = if (p < 0 || p >= doc.chars.size) null else doc.chars[p]
                    xoChar?.let { append(it.charArray) }
                }
            }.toString().let { text ->
                section.text = text
                section.begin = paragraph.startCharIndex
                // The end is inclusive. For example, startCharIndex 120 with charSize 30 gives
                // begin 120 and end 149.
                section.end = paragraph.startCharIndex + paragraph.charSize - 1
                list.add(section)
            }
        }
        return list
    }

    override fun syncTextSection(fid: String, section: TextSection?) {
        // Only docs whose fid matches keep the section; every other doc has its title section
        // cleared before the panel is synced.
        for (doc in docManager.docs) {
            if (TextUtils.equals(doc.file.fid, fid)) {
                doc.titleSection = section
            } else {
                doc.titleSection = null
            }
        }
        panel.syncTextSection(fid, section)
    }

    override fun startTtsMode(fid: String) {
        // Something must already be shown. If the requested fid is not the shown doc, TTS starts
        // from page 0 of that doc. The refresh is dispatched only when the doc is found, but
        // section sync on the panel is enabled either way.
        var currentIndex = panel.getCurrentIndex()
        if (currentIndex == null) {
            Logger2.w("DocManager startTtsMode break, currentIndex is null")
            return
        }
        docManager.ttsMode = true // 开启TTS模式
        if (currentIndex.fid != fid) {
            currentIndex = PageIndex(fid, 0, 0f)
        }
        docManager.findDoc(fid)?.let {
            docManager.dispatch(currentIndex, PageAction.REFRESH, arrayListOf(it))
        }
        panel.enableTextSectionSync(true)
    }

    override fun stopTtsMode() {
        // Clears every doc's title section and syncs the panel with an empty fid and a null
        // section.
        docManager.ttsMode = false // 关闭TTS模式
        for (doc in docManager.docs) {
            TextUtils.equals(doc.file.fid, "")
            doc.titleSection = null
        }
        panel.syncTextSection("", null)
    }

    override fun isTtsMode(): Boolean {
        return docManager.ttsMode
    }

    override fun checkCurrentPageContainsTextSection(section: TextSection): Boolean {
        return panel.checkTextSectionSync(section)
    }

    override fun getFirstParagraphInScreen(): ParagraphInfo? {
        // On a content page, line heights are accumulated starting from the page's contentHeight.
        // The first paragraph line whose bottom passes the current offset is returned; for
        // example, with offset 0 the first line that has a paragraph is returned.
        val currentIndex = panel.getCurrentIndex() ?: return null
        val currentPage = docManager.findPage(currentIndex) ?: return null
        if (currentPage.type == PageType.CONTENT) {
            var accumulatedHeight = currentPage.contentHeight
            for (line in currentPage.lines) {
                val pg = line.paragraph ?: continue
                if (line.topSpace + accumulatedHeight + line.contentHeight > currentIndex.offset) {
                    val fid = currentPage.parent.file.fid
                    return ParagraphInfo(fid, pg.pIndex)
                }
                accumulatedHeight += line.getOuterHeight()
            }
        }
        // Fallback: all docs' pages are flattened in order, and from the current page onward the
        // first content page whose index-0 line has a paragraph wins.
        val allPages = docManager.docs.flatMap { it.pageList }
        val startIndex = allPages.indexOf(currentPage)
        if (startIndex != -1) {
            for (i in startIndex until allPages.size) {
                val page = allPages[i]
                if (page.type == PageType.CONTENT) {
                    val firstLine = page.lines.find { it.index == 0 }
                    val pIndex = firstLine?.paragraph?.pIndex ?: -1
                    if (pIndex != -1) {
                        return ParagraphInfo(page.parent.file.fid, pIndex)
                    }
                }
            }
        }
        return null
    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
       return panel.getBlockViewInCurrentScreen()
    }

    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        return panel.getBlockViewInPreScreen()
    }

    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return panel.getBlockViewInNextScreen()
    }

    /****************************************---- 扩展视图与扩展页模块 ----************************************************************************************/
    override fun isExtRefreshViewExist(refreshAddEnum: RefreshAddEnum): Boolean {
        // Works only in STORY mode and only when the current panel is the vertical one. In any
        // other case it returns false.
        if (ReaderConfigs.isBeAnimType(AnimType.STORY)) {
            var panel: ReaderVerticalPanel? = null
            if (this.panel is ReaderVerticalPanel) {
                panel = this.panel as ReaderVerticalPanel
            }
            return panel?.isExtRefreshViewExist(refreshAddEnum) ?: false
        } else {
            println("仅有 'AnimType.STORY' 模式才支持调用此方法")
            return false
        }
    }

    override fun addExtRefreshView(
        refreshAddEnum: RefreshAddEnum,
        storyRefreshView: StoryRefreshView,
        refreshHandlerInterval: Int, refreshInterval: Int
    ) {
        // In a non-STORY mode the call only prints a message and adds nothing.
        if (ReaderConfigs.isBeAnimType(AnimType.STORY)) {
            var panel: ReaderVerticalPanel? = null
            if (this.panel is ReaderVerticalPanel) {
                panel = this.panel as ReaderVerticalPanel
            }
            panel?.addExtRefreshView(refreshAddEnum, storyRefreshView, refreshHandlerInterval, refreshInterval)
        } else {
            println("仅有 'AnimType.STORY' 模式才支持调用此方法")
        }
    }

    override fun removeExtRefreshView(refreshAddEnum: RefreshAddEnum) {
        // Removes nothing outside STORY mode or when the vertical panel is not current.
        if (ReaderConfigs.isBeAnimType(AnimType.STORY)) {
            var panel: ReaderVerticalPanel? = null
            if (this.panel is ReaderVerticalPanel) {
                panel = this.panel as ReaderVerticalPanel
            }
            panel?.removeExtRefreshView(refreshAddEnum)
        } else {
            println("仅有 'AnimType.STORY' 模式才支持调用此方法")
        }
    }

    override fun addExtBeforePage(fid: String, index: Int, extBeforePage: Block) {
        // The PageType tells docManager which side of content index `index` the block goes on.
        docManager.addExtPage(fid, index, extBeforePage, PageType.EXT_BEFORE_PAGE)
    }

    override fun addExtAfterPage(fid: String, index: Int, extAfterPage: Block) {
        docManager.addExtPage(fid, index, extAfterPage, PageType.EXT_AFTER_PAGE)
    }

    /**
     * Returns before doing anything when no page is shown or the fid is unknown. ExtContent and
     * LoadingContent docs get no block, but the refresh is still dispatched.
     */
    override fun addEndBlock(fid: String, endBlock: Block) {
        val index = panel.getCurrentIndex() ?: return
        val doc = docManager.findDoc(fid) ?: return
        val contentContentNull =(doc.file.content is XoContent.ExtContent || doc.file.content is XoContent.LoadingContent)
        if (!contentContentNull) {
            // Searches backward, so the block goes onto the last content page only.
            for (i in doc.pageList.size - 1 downTo 0) {
                val page = doc.pageList[i]
                if (page.type == PageType.CONTENT) {
                    doc.currentBlock = endBlock
                    // A negative size means "fill". For example, a page 1080 wide with 48 padding
                    // on each side gives 984; a negative height takes the page height minus the
                    // bottom padding.
                    endBlock.measureWidth = if (endBlock.width < 0) doc.pageWidth - doc.paddingLeft - doc.paddingRight else endBlock.width
                    endBlock.measureHeight = if (endBlock.height < 0) {
                        // 末页剩余可用高度
                        (page.parent.pageHeight - (page.paddingBottom )).toInt()
                    } else endBlock.height
                    page.block = endBlock
                    break
                }
            }
        }
        // The list is copied, so dispatch gets the docs as they stand at this moment.
        val extDocs = ArrayList(docManager.docs)
        docManager.dispatch(index, PageAction.REFRESH, extDocs)
    }

    override fun removeEndBlock(fid: String) {
        val index = panel.getCurrentIndex() ?: return
        val doc = docManager.findDoc(fid) ?: return

        val contentContentNull =(doc.file.content is XoContent.ExtContent) || (doc.file.content is XoContent.LoadingContent)
        if (!contentContentNull) {
            // Unlike addEndBlock, this scans every content page and clears the block from each
            // page that has one.
            for (i in doc.pageList.size - 1 downTo 0) {
                val page = doc.pageList[i]
                if (page.type == PageType.CONTENT) {
                    if(page.block != null) {
                        doc.currentBlock = null
                        page.block = null
                    }
                }
            }
        }

        val extDocs = ArrayList(docManager.docs)
        docManager.dispatch(index, PageAction.REFRESH, extDocs)
    }

    override fun removeExtBeforePage(fid: String, index: Int) {
        docManager.removeExtPage(fid, index, PageType.EXT_BEFORE_PAGE)
    }

    override fun removeExtAfterPage(fid: String, index: Int) {
        docManager.removeExtPage(fid, index, PageType.EXT_AFTER_PAGE)
    }

    override fun removeAllExtPage(fid: String) {
        val index = panel.getCurrentIndex() ?: return
        val doc = docManager.findDoc(fid) ?: return
        // DocInfo is taken before the extension pages are cleared, so its char index can relocate
        // the reader after rebuildPageList changes page positions.
        val docInfo = docManager.getDocInfo(index)
        val pContentNull = (doc.file.content is XoContent.ExtContent) || (doc.file.content is XoContent.LoadingContent)
        if (!pContentNull) {
            doc.beforePages.clear() // 清空所有前置页
            doc.afterPages.clear() // 清空所有后置页
            doc.rebuildPageList()
        }
        // 更新定位
        val indexDsl = if (index.fid == fid) {
             doc.findPagePosition(docInfo.charIndex)
        } else {
            index
        }
        val extDocs = ArrayList(docManager.docs)
        docManager.dispatch(indexDsl, PageAction.REFRESH, extDocs)
    }

    /****************************************---- 监听模块 ----************************************************************************************/
    override fun getPdfListener(): IPdfListener? {
        // Returns the listener only while the PDF panel is current, and null otherwise, even if
        // one was set.
        return (panel as? ReaderPdfPanel)?.pdfListener
    }

    override fun setPdfListener(listener: IPdfListener?) {
        (panel as? ReaderPdfPanel)?.let {
            it.pdfListener = listener
        }
        // The listener is kept even when the PDF panel is not active; setAnimType hands it to the
        // PDF panel on a switch to a PDF mode.
        this.pdfListener = listener
    }

    override fun getPdfApiCallback(): IPdfApiCallback? {
        // The active PDF panel serves as the callback; in text modes the result is null.
        return (panel as? ReaderPdfPanel)
    }


}
