/*
 * One refresh/load-more page whose items are OrderRecordVo entries, possibly null.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

data class RechargeRecords(
    val orderRecordVos: List<OrderRecordVo>?
) : RefreshLoadMoreBean()
