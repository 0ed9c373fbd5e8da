/*
 * Holds the laid-out state of one chapter: layout data for each character in chars, its
 * paragraphs, text measurers picked by tag, and its pages. Content pages live in contentPages,
 * while putExtraPage stores extra pages in beforePages and afterPages keyed by contentIndex.
 * rebuildPageList places those extra pages around each content page in pageList, which getPage and
 * findPagePosition read. addPage instead replaces pageList with a single page. Positions are
 * resolved from a character index to a page number plus a vertical offset within that page.
 */
package reader.book.core

import reader.xo.base.PageType
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

data class XoDoc(
    val file: XoFile,
    val pageWidth: Int = ReaderConfigs.pageWidth,
    val pageHeight: Int = ReaderConfigs.getPageHeight(),
    val paddingLeft: Int = ReaderConfigs.paddingLeft,
    val paddingRight: Int = ReaderConfigs.paddingRight,
) {

    var titleSection: TextSection? = null//标题

    var currentBlock: Block? = null

    val chars = arrayListOf<XoChar>()//文档渲染时，会将每一个字符的排版信息，都保存在该数组里

    val paragraphs = arrayListOf<XoParagraph>()//分段

    //paragraph.tag 作为 key，不同的 style，绘制时都不一样
    val styleMap = hashMapOf<String, TextMeasurer>()

    //默认的绘制对象
    val textStyle = TextMeasurer(isTitle = false, indentFirstLine = true)

    val titleStyle = TextMeasurer(isTitle = true, indentFirstLine = false)

    //页渲染
    val contentPages = arrayListOf<XoPage>()

    val pageList = arrayListOf<XoPage>()  //章节所有的页面信息

    val afterPages = hashMapOf<Int, XoPage>() //内容后其他页面，key 对应内容页的 index
    val beforePages = hashMapOf<Int, XoPage>()  //内容前其他页面，key 对应内容页的 index

    var layoutState = DocLayoutState() //章节整体布局状态

    fun applyStyle(
        fontSize: Int = ReaderConfigs.fontSize,
        colorStyle: ColorStyle = ReaderConfigs.colorStyle,
        layoutStyle: LayoutStyle = ReaderConfigs.layoutStyle
    ) {
        textStyle.applyStyle(fontSize, colorStyle, layoutStyle)
        titleStyle.applyStyle(fontSize, colorStyle, layoutStyle)
        // Measurers added to styleMap after this call keep their old style until applyStyle runs
        // again.
        styleMap.values.forEach {
            it.applyStyle(fontSize, colorStyle, layoutStyle)
        }
    }

    fun addPage(index: Int, pageType: PageType) {
        // Clearing first leaves pageList with only this page, whose block is measured at the full
        // page width and height.
        pageList.clear()
        val xoPage = XoPage(this, pageType)
        val block = Block(file.fid, 0, 0, index, file.tag)
        block.measureWidth = pageWidth
        block.measureHeight = pageHeight
        xoPage.block = block
        pageList.add(xoPage)
    }

    //根据 tag 返回style
    fun getStyleForTag(tag: String): TextMeasurer {
        // Two fixed tags map to the title and default measurers. Any other tag uses its styleMap
        // entry and falls back to the default measurer when it has none, so an unknown tag still
        // gets a measurer.
        return when (tag) {
            "p_style_dz_title" -> titleStyle
            "p_style_text" -> textStyle
            else -> {
                styleMap[tag] ?: textStyle
            }
        }
    }

    fun findPagePosition(integer: Int?): PageIndex {
        if (integer == null) {
            return PageIndex(file.fid, 0, 0f)
        }
        // A target past the end of chars jumps to the last page at offset 0.
        if (integer > chars.size && pageList.size > 0) {
            return PageIndex(file.fid, pageList.size - 1, 0f)
        }
        var index = 0
        var findPage: XoPage? = null
        // Only the first page with content whose last content index reaches the target is kept,
        // because the null check skips later matches.
        pageList.forEachIndexed { i, page ->
            if (findPage == null) {
                if (page.hasContent() && page.lastContentIndex() >= integer) {
                    findPage = page
                    index = i
                }
            }
        }
        // If no page matches, the result stays page 0 at offset 0.
        var result = 0F
        if (findPage != null) {
            // Offset starts at the page's contentHeight and grows by each line's outer height
            // until the line holding the target index (its last word reaches it).
            var offset = findPage!!.contentHeight
            // For example, a target of 50 with lines ending at indices 20, 45 and 60 gives
            // contentHeight plus the outer heights of the first two lines.
            for (line in findPage!!.lines) {
                val lineIndex = line.words.lastOrNull()?.index ?: -1
                if (lineIndex >= integer) {
                    result = offset
                    break
                }
                offset += line.getOuterHeight()
            }
        }
        return PageIndex(file.fid, index, result)
    }

    fun putExtraPage(index: Int, block: Block, pageType: PageType, append: Boolean) {
        if (file.content is XoContent.ExtContent || file.content is XoContent.LoadingContent) {
            //额外页面，需要依赖内容页
            return
        }
        // A negative block height means the page fills the full page height.
        block.measureHeight = if (block.height < 0) pageHeight else block.height
        block.measureWidth = pageWidth
        val doPage = XoPage(this, pageType)
        doPage.contentIndex = index
        doPage.block = block
        // A second page for the same index and type replaces the earlier one.
        if (pageType == PageType.EXT_BEFORE_PAGE) {
            beforePages[index] = doPage
        } else {
            afterPages[index] = doPage
        }
        // With append false, the page is stored but stays out of pageList until rebuildPageList
        // runs.
        if (append) {
            rebuildPageList()  //每添加一个额外页面，都重新构造新的 pageList
        }
    }

    fun rebuildPageList() {
        if (file.content is XoContent.ExtContent || file.content is XoContent.LoadingContent) {
            //额外页面，需要依赖内容页
            return
        }
        // Pages follow the order of contentPages: for each one, its before page, then the page
        // itself, then its after page. Extra pages whose index matches no content page are left
        // out.
        pageList.clear()
        contentPages.forEach {
            beforePages[it.contentIndex]?.let {
                pageList.add(it)
            }
            pageList.add(it) // 内容页
            afterPages[it.contentIndex]?.let {
                pageList.add(it)
            }
        }

    }

    fun getPage(i: Int): XoPage? {
        // An index out of range returns null instead of throwing.
        if (pageList.isNotEmpty() && i >= 0 && i < pageList.size) {
            return pageList[i]
        }
        return null
    }

    fun getPagePositionForParagraph(i: Int): PageIndex {
        // A paragraph index out of range falls back to character index 0.
        val key = if (i < 0 || i >= paragraphs.size) {
            0
        } else {
            paragraphs[i].startCharIndex
        }
        return findPagePosition(key)
    }

    override fun toString(): String {
        return "XoDoc(fid='${file.fid}', contentPageCount=${contentPages.size}, totalPageCount=${pageList.size}, charCount=${chars.size})"
    }

}
