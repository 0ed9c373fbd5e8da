package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 运营商信息
 */
data class OperatorInfoBean(
    var telecom: String?,
    var protocolName: String?,
    var protocolUrl: String?
) : BaseBean()
