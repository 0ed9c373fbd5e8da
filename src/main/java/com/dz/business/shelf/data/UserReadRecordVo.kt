/*
 * Holds one reading-record entry for the shelf screen. Book fields come from BaseBookInfo, while
 * editMode, isSelected and showTitle are mutable UI state kept beside the server data.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.repository.bean.CornerTipBean

data class UserReadRecordVo(
    val userId: Int,
    val whichChapter: String,
    var editMode: Boolean? = false,
    var isSelected: Boolean = false,
    var contentPosition: String,
    var mOrigin: String? = "",

    // 角标提示信息
    val cornerTips: CornerTipBean?,

    // 日期标题
    val dateTitle: String?,

    // 阅读记录标签列表
    val tags: List<String>?,

    //阅读人数
    val readUv: String?,

    //阅读字数
    val totalWordSize: String?
) : BaseBookInfo() {
    // 是否展示当前的标题
    var showTitle: Boolean = true
}
