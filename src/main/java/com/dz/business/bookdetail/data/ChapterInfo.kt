package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One chapter payload. Only nextChapterId is nullable, so a missing following chapter is
 * represented by null there; the other neighbour fields are non-null strings.
 */
data class ChapterInfo(
    val bookId: String,//小说ID
    val chapterId: String,//章节ID
    val chapterName: String,//章节名称
    val content: String,//正文
    val index: Int,//章节索引
    val watchCge: Int,//章节是否需要购买
    val nextChapterId: String?,//下一章节ID
    val nextChapterName: String,//下一章节名称
    val preChapterId: String,//上一章节ID
    val preChapterName: String,//上一章节名称
    val totalSize: Int,//当前小说总章节数
    val ver: String,//总版本号
    val wordNum: String,//总字数
): BaseBean()
