/*
 * Walks a PDF outline depth-first into a flat XoChapter list; titled entries become chapters
 * starting at their resolved page, and untitled ones only pass on their children.
 */
package reader.book.core

import android.text.TextUtils
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.Outline
import reader.xo.base.XoChapter

object ChapterLoader {
    /** 将 pdf 的目录 (Outline) 转为 XoChapter 列表 */
    fun appendChapters(list: ArrayList<XoChapter>, doc: Document, outlines: Array<Outline>, depth: Int) {
        for (outline in outlines) {
            val ch = XoChapter()
            if (!TextUtils.isEmpty(outline.title)) {
                val number = doc.pageNumberFromLocation(doc.resolveLink(outline)).toLong()
                // 设置上一个章节的结束值
                list.lastOrNull()?.let {
                    // E.g. previous start 4, new 9: previous ends at 8; new also on 4: it ends at
                    // 4.
                    it.endPos = if (number > it.startPos) number - 1L else number
                }
                // 创建一个章节（结束值暂未确定）
                list.add(XoChapter(chapterName = outline.title, startPos = number, pdfChapterLevel = depth))
            }
            if (outline.down != null) appendChapters(list, doc, outline.down, depth + 1)
        }
    }
}
