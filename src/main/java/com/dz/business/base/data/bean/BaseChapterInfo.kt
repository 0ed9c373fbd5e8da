/*
 * Carries one chapter's data: its content plus the ids and names of the previous and next
 * chapters.
 */
package com.dz.business.base.data.bean

/**
 * A data class, so equals, hashCode and copy use every constructor field; all default to null.
 */
data class BaseChapterInfo(
    var bookId: String? = null,
    var chapterId: String? = null,
    var bookName: String? = null,
    var chapterName: String? = null,
    var content: String? = null,
    var expireDate: Long? = null,
    var index: Int? = null,
    var watchCge: Int? = null,
    var nextChapterId: String? = null,
    var nextChapterName: String? = null,
    var preChapterId: String? = null,
    var preChapterName: String? = null,
    var ver: String? = null,
    var chapterWordNumber: Int? = null,
    var seePlace: String? = null,
    var totalSize: Int? = null,
    var wordNum: Int? = null,
    var readWords: Int? = null,
    var secretKey: String? = null
) : BaseBean()
