/*
 * Mutable holder for one chapter's load outcome, carried in LoadResult.result; every field starts
 * null or empty until set.
 */
package com.dz.business.reader.load

import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.repository.entity.ChapterEntity
import reader.xo.base.XoFile

class ChapterLoadState {
    var xoFile: XoFile? = null
    var loadBean: LoadOneChapterBean? = null
    var chapterEntity: ChapterEntity? = null
    var chapterName: String = ""
    var chapterId: String = ""
}
