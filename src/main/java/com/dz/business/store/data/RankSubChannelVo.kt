package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 榜单二级频道数据
 */
data class RankSubChannelVo(
    val desc: String?,
    var isDefault: Int?,  // 是否默认
    val rankId: String,
    val showDateType: Int?,
    val title: String?,
    var channelId: String?, // 榜单频道id
    var channelName: String?, // 榜单频道名称
) : BaseBean()
