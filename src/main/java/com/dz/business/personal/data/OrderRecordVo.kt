package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * 交易明细/充值记录
 *
 * @param asset         金额
 * @param award         获得的金额
 * @param ctime         时间
 * @param description       描述
 * @param month         月份
 * @param title         标题
 * @param showMonth         是否展示月份
 * @param type         类型
 */
data class OrderRecordVo(
    var asset: String?,
    var award: String?,
    var ctime: String?,
    var description: String?,
    var month: String?,
    var title: String?,
    var showMonth: Boolean?,
    val type: String?
) : RefreshLoadMoreChildBean()
