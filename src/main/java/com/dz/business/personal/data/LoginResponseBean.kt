/*
 * Carries login result fields, including a token, two UserInfo values and ExchangeUserInfoVos
 * entries.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.data.ExchangeUserInfoVos

/**
 * All properties are read-only and nullable, with no defaults.
 */
data class LoginResponseBean(
    val status: Int?,
    val token: String?,
    val userId: Int?,
    val userInfoVo: UserInfo?,
    val loginUserInfo: UserInfo?,
    val msg: String?,
    val confirmInfo: String?,
    val exchangeUserInfoVos: MutableList<ExchangeUserInfoVos>?
) : BaseBean()
