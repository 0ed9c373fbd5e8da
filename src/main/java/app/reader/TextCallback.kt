/*
 * Receives chapter-keyed events: a chapter start, section text at an index, and a start–end range
 * within a section.
 */
package app.reader

import reader.xo.base.TextSection

interface TextCallback {
    fun onChapterStart(chapterId: String)
    fun onSectionText(chapterId: String, section: TextSection, index : Int, text: String)
    fun onSectionRange(chapterId: String, section: TextSection, start : Int, end: Int)
}
