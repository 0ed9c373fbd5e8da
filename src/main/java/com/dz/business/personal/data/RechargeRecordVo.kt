/*
 * One recharge record entry for a refresh/load-more list; every field is nullable.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

data class RechargeRecordVo(
    var amount: String?,
    var ctime: String?,
    var endTime: String?,
    var month: String?,
    var title: String?,
    var showMonth: Boolean?

) : RefreshLoadMoreChildBean()
