/*
 * Holds four nullable strings for amount, last watch, svip days left and a title, as a BaseBean.
 */
package com.dz.business.base.personal.data

import com.dz.business.base.data.bean.BaseBean

data class ExchangeUserInfoVos(
    val amountInfo: String?,
    val lastWatchInfo: String?,
    val svipLeftDays: String?,
    val title: String?
) : BaseBean()
