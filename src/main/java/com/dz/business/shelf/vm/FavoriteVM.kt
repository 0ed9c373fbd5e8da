/*
 * Keeps the selected tab index and builds a fixed list of two tabs, 短篇 and 合集, with ids and
 * positions 0 and 1.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.adapter.ChannelTabItem
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * 收藏页 VM
 */
class FavoriteVM : PageVM<RouteIntent>() {
    /** 当前选中的 Tab 下标 */
    var tabIndex: Int = 0

    /**
     * 构建顶部频道 Tab 列表。
     */
    fun buildChannelTabs(): List<ChannelTabItem> {
        val tabs = listOf(
            ChannelTabItem().apply {
                id = "0"
                channelId = "0"
                channelName = "短篇"
                channelPosition = 0
                position = 0
                isCheck = 1
                type = 0
                badgeValue = "0"
                badgeKey = "0"
                channelData = null
            },
            ChannelTabItem().apply {
                // The second tab sets only id, position, channelId and name. isCheck, type and the
                // badge fields keep their ChannelTabItem defaults.
                id = "1"
                position = 1
                channelId = "1"
                channelName = "合集"
            }
        )
        return tabs
    }
}
