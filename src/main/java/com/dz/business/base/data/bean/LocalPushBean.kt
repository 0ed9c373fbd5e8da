package com.dz.business.base.data.bean

/**
 * des：本地推送
 */
data class LocalPushBean(
    var pushId: Int,
    var pushTitle: String,
    var pushContent: String,
    var pushDeeplink: String
) : BaseBean()
