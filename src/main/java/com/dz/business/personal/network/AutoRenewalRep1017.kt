package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

/**
 * 自动续费（1017请求）
 */
data class AutoRenewalRep1017(
    val status: Int? = null,
    val msg: String? = null
) : BaseBean()
