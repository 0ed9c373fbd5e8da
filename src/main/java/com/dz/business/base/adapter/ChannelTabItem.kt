/*
 * Describes one channel tab: its IDs, type, position, name, selection flag, data and badge. Every
 * field is nullable and starts as null; selection is an Int, not a Boolean.
 */
package com.dz.business.base.adapter

import com.dz.business.base.data.bean.BaseBean

/**
 * 频道Tab信息
 */
open class ChannelTabItem : BaseBean() {

    /**
     * Separate from channelId; both are kept.
     */
    var id: String? = null

    var type: Int? = null

    /**
     * 定位标识
     */
    var position: Int? = null

    /**
     * 频道ID
     */
    var channelId: String? = null

    /**
     * 频道名称
     */
    var channelName: String? = null

    /**
     * 频道Tag位置
     */
    var channelPosition: Int? = null

    /**
     * 导航项是否选中
     */
    var isCheck: Int? = null

    /**
     * 频道数据对象
     */
    var channelData: Any? = null

    /**
     * 角标Key
     */
    var badgeKey: String? = null

    /**
     * 角标文案
     */
    var badgeValue: String? = null
}
