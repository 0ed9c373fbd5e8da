/*
 * Measures each char of an XoDoc, wraps the chars into XoLines, slices those lines into XoPages
 * and draws one page onto a Canvas. createLayout and createDocument build a doc, let a plugin load
 * it, then run paginate. paginate caches width, spacing and font metrics on each XoChar and
 * spacing on each XoLine, and drawPage positions text from those cached values. The debug and
 * highlight paints are shared objects whose colors are set while drawing.
 */
package reader.book.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import reader.xo.base.PageType
import reader.xo.base.ReaderCallback
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs
import reader.xo.plugin.PluginFactory
import kotlin.math.max

object PageRenderer {
    val debugBlueColor = Color.parseColor("#0000FF")
    val debugLineColor = Color.parseColor("#5F9EA0")
    val debugLineEdgeColor = Color.parseColor("#8A2BE2")
    val debugCharColor = Color.parseColor("#FF7F50")

    /**
     * drawPage sets the color of these shared paints right before each use instead of keeping one
     * paint per color.
     */
    val debugStrokePaint = Paint().apply {
        color = debugBlueColor; style = Paint.Style.STROKE; strokeWidth = 2f
    }
    val debugFillPaint = Paint().apply {
        color = debugLineColor; style = Paint.Style.FILL
    }
    val highlightPaint = Paint().apply { style = Paint.Style.FILL }

    /** 创建 XoDoc 并执行首次排版 */
    fun createLayout(file: XoFile, callback: ReaderCallback?): XoDoc {
        // The plugin, if the factory returns one for this file, loads the doc before pagination
        // reads it.
        val doc = XoDoc(file)
        PluginFactory.createPlugin(doc.file)?.load(doc, callback)
        paginate(doc, callback)
        return doc
    }

    /** 按给定尺寸排版一段文字（无边距） */
    fun createDocument(content: String, size: ViewSize, containsTitle: Boolean): XoDoc {
        // No callback is passed, so paginate adds no extra pages before or after this text.
        val doc = XoDoc(XoFile("", XoContent.StringContent(content, containsTitle)), size.width, size.height, 0, 0)
        PluginFactory.createPlugin(doc.file)?.load(doc, null)
        paginate(doc, null)
        return doc
    }

    /** 根据 XoDoc 的参数和内容，执行排版 */
    fun paginate(doc: XoDoc, callback: ReaderCallback?) {
        // 1. 初始化与状态清理
        if (!doc.layoutState.enabled) doc.contentPages.clear()
        // The page list is always rebuilt; content pages survive only under partial relayout, so
        // step 3 can reuse them.
        doc.pageList.clear()
        // Styles are applied first because every width and metric below comes from the style
        // paints.
        doc.applyStyle()

        val pageHeight = doc.pageHeight
        val content: Any? = doc.file.content

        // 处理预处理/扩展内容
        when (content) {
            is XoContent.LoadingContent -> {
                // Loading and ext content get one placeholder page and skip measuring.
                doc.addPage(0, PageType.LOADING); return
            }
            is XoContent.ExtContent -> {
                doc.addPage(content.type, PageType.EXT_CONTENT); return
            }
        }

        // 2. 生成行模型 (Measure & Wrap)
        val allLines = java.util.ArrayList<XoLine>()

        for (p in doc.paragraphs) {
            if (p.isEmpty) continue
            val paragraphStyle = doc.getStyleForTag(p.styleTag)
            var line = XoLine(p, 0)

            for (left in p.startCharIndex until p.startCharIndex + p.charSize) {
                // Indices past the end of doc.chars are skipped instead of failing.
                val nw = doc.chars.getOrNull(left) ?: continue

                // 确定样式（处理内联样式覆盖）
                val charStyle = nw.styleTag?.let { doc.getStyleForTag(it) } ?: paragraphStyle

                // 缓存度量（类型 2、3 不占宽度）
                if (nw.charType == 2 || nw.charType == 3) {
                    // Types 2 and 3 take no width but still get font metrics, so they can still
                    // raise the line height.
                    nw.width = 0f; nw.space = 0f
                } else {
                    nw.width = charStyle.paint.measureText(nw.charArray, 0, nw.charArray.size)
                    nw.space = charStyle.charSpacing
                }

                val fm = charStyle.paint.fontMetrics
                nw.ascent = fm.ascent
                nw.descent = fm.descent

                // 换行判断
                val lineBreakLength = line.contentWidth + line.leftSpace + nw.width
                // leftSpace holds the indent of a paragraph's first line, so that line wraps
                // earlier.
                val needWrap = lineBreakLength > (doc.pageWidth - doc.paddingLeft - doc.paddingRight)

                var insertChars: ArrayList<XoChar>? = null
                if (needWrap) {
                    // 处理回滚词汇
                    insertChars = java.util.ArrayList()
                    // If nw itself is flagged breakLine, nothing is rolled back; otherwise the
                    // chars from the last breakLine char to the end move to the next line.
                    if (!nw.breakLine) {
                        var rollIndex = -1
                        // 寻找最后一个可断词位置
                        for (j in line.words.lastIndex downTo 0) {
                            if (line.words[j].breakLine) {
                                rollIndex = j; break
                            }
                        }
                        // With no breakLine char, or only one at index 0, nothing moves and the
                        // break falls right before nw. E.g. words [a,b,' ',c,d] with breakLine at
                        // index 2 move ' ',c,d down and leave [a,b].
                        if (rollIndex > 0) {
                            for (j in line.words.lastIndex downTo rollIndex) {
                                insertChars.add(line.words[j])
                                val removed = line.words.removeAt(j)
                                line.contentWidth -= (removed.width + removed.space)
                            }
                        }
                        // The chars were collected from the end, so reversing them restores
                        // reading order.
                        insertChars.reverse()
                    }

                    // The whole line is laid out with its paragraph's style, not with the style of
                    // its chars.
                    line.layout(
                        paragraphStyle,
                        doc.pageWidth - doc.paddingLeft - doc.paddingRight,
                        doc.paddingLeft,
                        doc.file.enableJustify
                    )
                    allLines.add(line)
                    line = XoLine(p, 0)
                }

                // 填充当前行
                line.apply {
                    // These flags depend on which char indices land on this line, so a wrapped
                    // continuation line is never marked first.
                    if (left == p.startCharIndex) isFirstLineInParagraph = true
                    if (left == p.startCharIndex + p.charSize - 1) isLastLineInParagraph = true

                    // Spacing is reset for every char with that char's style, so the last char
                    // added decides the line's spacing.
                    val half = charStyle.lineSpacing / 2f
                    topSpace = half; bottomSpace = half
                    if (isFirstLineInParagraph) topSpace += charStyle.paragraphSpacing / 2f
                    leftSpace = 0f
                    if (isFirstLineInParagraph) leftSpace = charStyle.indentWidth
                    if (isLastLineInParagraph) bottomSpace += charStyle.paragraphSpacing / 2f

                    // 合并回滚的 Char
                    insertChars?.forEach {
                        words.add(it)
                        contentWidth += (it.width + it.space)
                        contentHeight = max(it.descent - it.ascent, contentHeight)
                    }

                    words.add(nw)
                    contentWidth += (nw.width + nw.space)
                    contentHeight = max(nw.descent - nw.ascent, contentHeight)

                    // The paragraph's last line is closed here because no later char will wrap it.
                    if (isLastLineInParagraph) {
                        layout(
                            paragraphStyle,
                            doc.pageWidth - doc.paddingLeft - doc.paddingRight,
                            doc.paddingLeft,
                            doc.file.enableJustify
                        )
                        allLines.add(line)
                    }
                }
            }
        }

        // 3. 分页逻辑 (Slice & Adjust)
        val resultPages = java.util.ArrayList<XoPage>()

        if (doc.layoutState.enabled) {
            var offsetLines = 0
            for (p in doc.contentPages) {
                // Pages are in contentIndex order, so the first page at or past layoutState.index
                // ends the reuse.
                if (p.contentIndex >= doc.layoutState.index) break
                val availableHeight = doc.layoutState.offset.toFloat()

                // 计算当前页行间距总和
                var totalSpace = 0f
                for (li in p.lines) totalSpace += (li.topSpace + li.bottomSpace)

                // 按比例缩放行间距
                if (totalSpace > availableHeight) {
                    // E.g. total 20 and offset 10 give a scale of 1.5, so the spacing grows to 30.
                    val scale = (availableHeight + totalSpace) / totalSpace
                    for (li in p.lines) {
                        li.topSpace *= scale
                        li.bottomSpace *= scale
                    }
                    p.paddingBottom *= scale
                }

                offsetLines += p.lines.size
                p.parent = doc
                resultPages.add(p)
            }
            // The freshly measured lines that the kept pages already hold are dropped, counted by
            // the number of lines on those pages.
            allLines.subList(0, offsetLines).clear()
        }

        // 4. 切分新页
        var currentPage = XoPage(doc, PageType.CONTENT)
        currentPage.contentIndex = resultPages.size
        var vHeight = 0f

        for (line in allLines) {
            // A line's bottomSpace may hang past pageHeight. E.g. pageHeight 100, used 80, outer
            // height 25 with bottomSpace 6: 80+25-6=99 fits.
            if (vHeight + line.getOuterHeight() - line.bottomSpace > pageHeight) {
                currentPage.paddingBottom = vHeight
                resultPages.add(currentPage)
                currentPage = XoPage(doc, PageType.CONTENT)
                currentPage.contentIndex = resultPages.size
                vHeight = 0f
            }
            if (currentPage.lines.isEmpty()) {
                // The first line's top spacing moves into page.contentHeight, which drawPage uses
                // as its starting offset.
                currentPage.contentHeight = line.topSpace
                line.topSpace = 0f
            }
            currentPage.lines.add(line)
            vHeight += line.getOuterHeight()
        }

        if (currentPage.hasContent()) {
            currentPage.paddingBottom = vHeight
            resultPages.add(currentPage)
        }

        doc.contentPages.clear()
        doc.contentPages.addAll(resultPages)

        // 5. 处理扩展页面并重组 List
        if (resultPages.isNotEmpty()) {
            val block: Block? = doc.currentBlock
            // The doc's current block, if any, is attached to the last content page.
            if (block != null) resultPages[resultPages.size - 1].block = block

            val size = resultPages.size
            // Each content page index may get one extra page before it and one after it from the
            // callback; rebuildPageList then merges them into pageList.
            for (i in 0 until size) {
                if (callback != null) {
                    callback.createExtBeforePage(doc.file, i, size, pageHeight)
                        ?.let { doc.putExtraPage(i, it, PageType.EXT_BEFORE_PAGE, false) }
                }
                if (callback != null) {
                    callback.createExtAfterPage(doc.file, i, size, pageHeight)
                        ?.let { doc.putExtraPage(i, it, PageType.EXT_AFTER_PAGE, false) }
                }
            }
            doc.rebuildPageList()
        } else {
            // When no lines were produced, the doc gets a single EMPTY page.
            doc.addPage(0, PageType.EMPTY)
        }
    }

    /** 绘制单页 */
    fun drawPage(canvas: Canvas, page: XoPage, width: Int, bottom: Int, top: Float) {
        val cs = ReaderConfigs.colorStyle
        var vHeight = top + page.contentHeight

        for (line in page.lines) {
            // Once a line starts past bottom, it and every line after it are skipped.
            if (vHeight > bottom) break
            val p = line.paragraph ?: continue
            val lineTop = vHeight + line.topSpace
            // baseline is really the line's bottom: text is drawn at baseline minus descent, so
            // the descenders end on it.
            val baseline = lineTop + line.contentHeight
            val pStyle = page.parent.getStyleForTag(p.styleTag)

            for (w in line.words) {
                val s = w.styleTag?.let { page.parent.getStyleForTag(it) } ?: pStyle
                when (w.charType) {
                    // 类型 1、2、3 不绘制文字
                    1, 2, 3 -> continue
                    else -> {
                        canvas.drawText(w.charArray, 0, w.charArray.size, w.spacing, baseline - w.descent, s.paint)
                        if (ReaderConfigs.debugChar) {
                            debugStrokePaint.color = debugCharColor
                            canvas.drawRect(w.spacing, baseline - (w.descent - w.ascent), w.spacing + w.width, baseline, debugStrokePaint)
                        }
                    }
                }
            }

            // 高亮处理
            page.parent.titleSection?.let {
                // Lines of the paragraph named by titleSection get a fill from the first char's
                // left edge to the last char's right edge.
                if (p.pIndex == it.paragraphIndex && line.words.isNotEmpty()) {
                    highlightPaint.color = cs.highLightColor
                    canvas.drawRect(line.words.first().spacing, lineTop, line.words.last().spacing + line.words.last().width, baseline, highlightPaint)
                }
            }

            if (ReaderConfigs.debugLine) {
                val lineLeft = ReaderConfigs.paddingLeft.toFloat()
                val lineRight = width - ReaderConfigs.paddingRight.toFloat()
                debugFillPaint.color = debugLineColor
                canvas.drawRect(lineLeft, lineTop - line.topSpace, lineRight, lineTop, debugFillPaint)
                debugFillPaint.color = debugLineEdgeColor
                canvas.drawRect(lineLeft, baseline, lineRight, baseline + line.bottomSpace, debugFillPaint)
            }
            vHeight += line.getOuterHeight()
        }

        if (ReaderConfigs.debugPage) {
            debugStrokePaint.color = debugBlueColor
            canvas.drawRect(ReaderConfigs.paddingLeft.toFloat(), top + page.contentHeight, width - ReaderConfigs.paddingRight.toFloat(), top + page.contentHeight + page.paddingBottom, debugStrokePaint)
        }
    }
}
