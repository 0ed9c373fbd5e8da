package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 *  书城频道配置
 */
data class StoreChannel(
    val channelId: String?,
    val channelName: String?,
    val isCheck: Int?
) : BaseBean()
