/*
 * Holds one book's descriptive fields as a data class based on BaseBean; every field is nullable,
 * so callers must handle absent values.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Flag-like fields such as isTts are Int? rather than Boolean, and tags holds untyped elements.
 */
data class CatalogBookInfo(
  val alias: String?,
  val author: String?,
  val bookId: String?,
  val bookName: String?,
  val bookType: Int?,
  val clickNum: Int?,
  val comCount: Int?,
  val comScore: String?,
  val coverWap: String?,
  val introduction: String?,
  val isAddBookShelf: Int?,
  val isPreTts: Int?,
  val isSvip: Int?,
  val isTts: Int?,
  val lastChapterId: Int?,
  val lastChapterName: String?,
  val lastChapterUtime: String?,
  val limitCountTime: Int?,
  val marketStatus: Int?,
  val protagonist: List<String>?,
  val status: Int?,
  val statusTips: String?,
  val tags: List<Any>?,
  val totalChapterNum: Int?,
  val totalWordSize: String?,
  val unit: Int?
): BaseBean()
