package com.dz.business.base.data.bean

/**
 * 规则说明
 */
data class RuleBean(
    var rule: String?,
    var title: String?,
    var userInfoVo: UserInfoVo?
) : BaseBean()
