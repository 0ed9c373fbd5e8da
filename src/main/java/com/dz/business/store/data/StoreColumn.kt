/*
 * Describes one store column: its items, template, type, titles, paging flag and optional
 * countdown, plus channel and tracking fields set after construction.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.track.trace.SourceNode

/**
 *
 * @param pageFlag 翻页标识
 */
data class StoreColumn(
    val items: MutableList<ColumnItem>?,
    var template: String?,
    val title: String?,
    var type: String?,
    val subTitle: String?,
    val sex: String?,
    val pageFlag: String?,
    val id: String?,
    val dotColumnId: String?,
    // 倒计时时间
    val countDown: Long? = null,
    // 二级标题
    val secondTitle: String? = null,
    val action: String? = null,
    val introduce: String? = null,
) : BaseBean() {
    /**
     * Recomputed on each read, and a null part prints as "null": id 7, type a and no template give
     * 7_a_null.
     */
    val columnIdentify get() = "${id}_${type}_${template}"

    /**
     * These three are declared in the body, so equals, hashCode, copy and toString leave them out.
     */
    var channelId: String? = null
    var channelName: String? = null

    var columnSourceNode:SourceNode? = null
}
