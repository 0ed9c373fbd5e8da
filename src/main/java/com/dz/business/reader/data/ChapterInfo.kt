/*
 * Holds one chapter's data as the reader gets it: its text, charge state, position and the ids and
 * names of its neighbouring chapters, all nullable.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class ChapterInfo(
    val bookId: String?,
    val chapterId: String?,
    val chapterName: String?,
    val content: String?,           // 章节文本内容
    val expireDate: Long?,
    val index: Int?,
    val isCharge: Int?,             // 章节付费状态
    val nextChapterId: String?,
    val nextChapterName: String?,
    val preChapterId: String?,
    val preChapterName: String?,
    val totalSize: Int?,
    val wordNum: Int?,
) : BaseBean()
