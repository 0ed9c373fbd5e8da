/*
 * Groups a title with a nullable list of equity entries, whose elements may be null too.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

data class EquityInfoBean(
    val equitys: List<Equity?>?,
    val title: String?
) : BaseBean()
