package com.dz.business.base.data.bean

/**
 * des：配置信息
 */
data class ConfigInfo(
    val backupDaomains: List<String>? = null,
    val checkTimes: Int? = null,
    val customerUrl: String? = null,
    val forceLogin: Int? = null,
    val readerTurnoverType: Int? = null,
    val personalizeDefault: Int? = null,
    var autoPay: Int?,
    var vipTips: String? = null,
    var tel: String?
) : BaseBean()
