/*
 * Carries a ranking page response: bank and sub channels, ranked books and tags, plus a more flag
 * and last index id.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class StoreRankData(
    val bankChannelVoList: List<BankChannelVo>?,
    val hasMore: Int?,
    val lastIndexId: String?,
    val rankList: List<RankBook>?,
    val rankSubChannelVoList: List<RankSubChannelVo>?,
    val tagList: List<RankTagVo>?
) : BaseBean()
