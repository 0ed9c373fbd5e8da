/*
 * Pairs a push status code with optional operation data for the reader.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean

data class PushMoreBean(
    var status: Int? = 0,// (0-未推送 0100-已推送(点击不跳转) 2-已推送(点击跳转)
    var operating: BaseOperationBean? = null
) : BaseBean()
