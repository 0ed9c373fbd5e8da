/*
 * Represents one content entry of a store column as a bean, and can hold child entries of the same
 * type through items. Constructor fields carry the received data, while the mutable fields are set
 * afterward to record list position and tracking context; tagDotInfoVo is rebuilt from three of
 * them on each read.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.trace.SourceNode

/**
 * Every constructor field is nullable, and the fields from shortTag onward default to null so
 * callers may leave them out.
 */
data class ColumnItem(
    val action: String?,
    val author: String?,
    val desc: String?,
    val totalWordSize: String?,//字数:单位万,内部书字段
    val readUv: String?,//人数:单位万
    val statusTips: String?,//书籍状态:已完结,连载中,待上架,下架
    val status: Int?, //书籍状态:1=已完结,2=连载中,3=待上架,4=下架
    val commentScore: String?, //评分
    val id: String?,
    val img: String?,
    val items: List<ColumnItem>?,
    val title: String?,
    val bookCoverTag: Int?, //0无角标，1独播，2畅读
    var isHasRedDot: Int?, //界面红点：0否 1是
    val bookMark: List<String>?,
    val rankVo: RankVo?,//排行榜的返回值 用来区分新老排行榜
    val chapterContent: String?, //短剧文章卡片最新集
    val rankTag: List<RankTagVo>?, //短划线处视频栏、短剧文章卡片，  标识综合榜、闯关榜、天梯榜、搜索榜
    val userTacticInfo: UserTacticInfoBean?,//抽屉投放标识类
    val bigDataDotInfoVo: StrategyInfo?, //类型为searchChip有收藏样式则使用此埋点参数点击上报
    val shortTag: Int? = null,//短暂标  1新增  2更新
    val collectionDotInfoVo: CollectionDotInfoVo? = null,
    val dotColumnId: String? = null,
    val subTitle: String? = null,
    val bookType: Int? = null, //所有短划线处标识书籍类型，1：内部书，2：外部书
    val type: Int? = null
) : BaseBean() {
    var contentPosition = 0 //外层列表位置
    var sTagPos: String? = null
    var sTagName: String? = null
    /**
     * tagDotInfoVo depends on this field: when it is null or empty, the getter returns null even
     * if sTagName and sTagPos are set.
     */
    var sTagId: String? = null
    var sourceNode: SourceNode? = null
    /**
     * Kept apart from the constructor's collectionDotInfoVo, so it can be set after construction.
     */
    var sCollectionDotInfoVo: CollectionDotInfoVo? = null

    //出站对应栏目id
    var outColumnId: String? = null
    var outColumnName: String? = null

    //item 数据id
    var itemDataId: String? = null

    /**
     * tag 埋点
     */
    val tagDotInfoVo: TagDotInfoVo?
        get() = if (sTagId.isNullOrEmpty()) null else TagDotInfoVo(sTagId, sTagName, sTagPos)
}
