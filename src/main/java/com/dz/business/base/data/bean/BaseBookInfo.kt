/*
 * Holds book fields shared by book beans; every field is nullable and defaults to null, so an
 * unset value stays null.
 */
package com.dz.business.base.data.bean

/**
 * Open so other book beans can extend it; as a BaseBean it is Serializable and has toJson.
 */
open class BaseBookInfo(
    var author: String? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var introduction: String? = null,
    var roleName: String? = null,
    var bookAlias: String? = null,
    var add_to_shelf: Int? = null,
    var status: Int? = null,
    var statusTips: String? = null,
    var totalChapterNum: Int? = null,
    var unit: Int? = null,
    var wordSizeText: String? = null,
    var chapterId: String? = null,
    var bigDataDotInfoVo: StrategyInfo? = null,
    var source: String? = null,
    var shortTag: Int? = null,
    var readPercent: String? = null,
    var readWords: Int? = null
) : BaseBean()
