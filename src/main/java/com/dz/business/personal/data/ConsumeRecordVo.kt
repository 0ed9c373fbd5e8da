package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * One row of the consume records: what was bought, when, and the amount spent.
 */
data class ConsumeRecordVo(
    var amount: String?,
    var ctime: String?,
    var month: String?,
    var title: String?,
    var showMonth: Boolean?
) : RefreshLoadMoreChildBean()
