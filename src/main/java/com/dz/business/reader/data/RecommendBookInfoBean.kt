/*
 * Adds readUv, tags and rank info to the BaseBookInfo fields.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBookInfo

data class RecommendBookInfoBean(
    val readUv: String? = null,
    val tags: List<String>? = null,
    val rankInfo: RankInfo? = null,
) : BaseBookInfo()
