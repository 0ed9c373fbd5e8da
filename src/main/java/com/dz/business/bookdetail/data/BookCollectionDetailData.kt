package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Every property is nullable, so any field can be absent from the response; contents holds the
 * collection's books (or is null), and hexAlpha, hexColor, msg and tags are untyped.
 */
data class BookCollectionDetailData(
    val author: String?,
    val bookScoreVo: BookScoreVo?,
    val clickNum: Int?,
    val code: Int?,
    val comScore: String?,
    val contents: List<CollectionCatalogItemData>?,
    val coverWap: String?,
    val tag: String?,
    val hexAlpha: Any?,
    val hexColor: Any?,
    val id: String?,
    val introduction: String?,
    val lastChapterId: Long?,
    val lastChapterName: String?,
    val lastChapterUtime: String?,
    val msg: Any?,
    val name: String?,
    val newest: String?,
    val contentTips: String?,
    val readNumTips: String?,
    val readNumUnit: String?,//单位
    val readUv: Int?,
    val collect: Int?,//是否已收藏
    val statusTips: String?,
    val tags: Any?,
    val totalChapterNum: Int?,//总集数
    val totalWordSize: String?
) : BaseBean()
