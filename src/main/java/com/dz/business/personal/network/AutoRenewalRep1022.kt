/*
 * Auto-renewal reply: nullable status and message plus an optional list of AutoRenewalRep1022Item
 * entries.
 */
package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

data class AutoRenewalRep1022(
    val status: Int? = null,
    val msg: String? = null,
    val infos: List<AutoRenewalRep1022Item>? = null
) : BaseBean()
