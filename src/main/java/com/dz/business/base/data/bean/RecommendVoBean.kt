/*
 * Holds recommended book entries and a style code; both default to null.
 */
package com.dz.business.base.data.bean

data class RecommendVoBean(
    val recommendBookInfo: List<RecommendBookInfo>? = null,
    val recommendBookStyle: Int? = null
) : BaseBean()
