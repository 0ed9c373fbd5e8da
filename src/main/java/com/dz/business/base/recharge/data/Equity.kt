/*
 * Carries one equity entry's image, title and subtitle, each nullable with no default.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

data class Equity(
    val img: String?,
    val subTitle: String?,
    val title: String?
) : BaseBean()
