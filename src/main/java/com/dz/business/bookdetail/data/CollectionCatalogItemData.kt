package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

/**
 * Every constructor field is nullable, so callers must handle absent values; index and sourceNode
 * are set after construction and are excluded from equals and copy.
 */
data class CollectionCatalogItemData(
    val bookType: Int?,//系列小说类型 0->无标签 大于0有标签
    val comCount: Int?,//当前评论数量
    val comScore: String?,//评分
    val marketStatus: Int?,//当前小说状态 0：连载 1：完结
    val readNumTips: String?,//当前阅读数量tips
    val readNumUnit: String?,//true:万 false:个
    val readUv: Int?,//阅读量
    val tips: String?,//当前阅读书籍进度
    val totalWordSize: String?,//总字数
) : BaseBookInfo() {
    //我的收藏书架页记录（0：左侧 1：右侧）
    var index: Int? = null

    //关联资源位
    var sourceNode: SourceNode? = null
}
