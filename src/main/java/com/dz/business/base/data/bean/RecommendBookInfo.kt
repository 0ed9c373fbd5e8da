/*
 * BaseBean data holder whose constructor fields all default to null, allowing any subset.
 */
package com.dz.business.base.data.bean

data class RecommendBookInfo(
    val author: String? = null,
    val bookCoverTag: Int? = null,
    val bookMark: List<String>? = null,
    val commentScore: String? = null,
    val desc: String? = null,
    val id: String? = null,
    val img: String? = null,
    val isHasRedDot: Int? = null,
    val readUv: String? = null,
    val shortTag: Int? = null,
    val status: Int? = null,
    val statusTips: String? = null,
    val title: String? = null,
    val totalWordSize: String? = null,
    val type: Int? = null,
    var bigDataDotInfoVo: StrategyInfo? = null
) : BaseBean() {
    /**
     * Body property, so data-class equals, hashCode, toString and copy ignore it; a copy starts
     * with it null.
     */
    var sourceNode: Any? = null
}
