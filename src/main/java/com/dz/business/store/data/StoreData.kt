/*
 * Carries a store page response: channels, columns, search words, a more flag, module id and
 * countdown.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class StoreData(
    val channelList: List<StoreChannel>?,
    val columnList: List<StoreColumn>?,
    val hasMore: Int?,
    val moduleId: String?,
    val countDown: Long?,
    val words: List<SearchInfoVo>?
) : BaseBean()
