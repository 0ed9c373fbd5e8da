/*
 * Holds one catalog row: chapter name, id, index, read type and lock value.
 */
package com.dz.business.reader.ui.component

data class ChapterItemBean(
    var chapterName: String?, var chapterId: String?, var chapterIndex: Int?,
    var readType: Int?, var hasLock: Int?
)
