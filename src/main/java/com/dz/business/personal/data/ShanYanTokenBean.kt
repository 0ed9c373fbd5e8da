package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 闪验SDK——一键登录授权Token请求结果参数
 */
data class ShanYanTokenBean(
    var token: String?=null
): BaseBean()
