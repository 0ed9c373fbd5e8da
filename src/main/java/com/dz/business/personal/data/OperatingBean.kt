package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean

/**
 * 我的页运营位bean
 */
data class OperatingBean(
    val operatingVo: BaseOperationBean?,
) : BaseBean()
