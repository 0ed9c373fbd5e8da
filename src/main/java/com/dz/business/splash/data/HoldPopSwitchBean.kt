/*
 * Data bean with a single integer field xstc, extending BaseBean.
 */
package com.dz.business.splash.data

import com.dz.business.base.data.bean.BaseBean

data class HoldPopSwitchBean(
    val xstc: Int
) : BaseBean()
