/*
 * Carries the personal page's user data: config, user info, svip flag, cancellation text and
 * reading records.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.data.bean.UserReadRecordVo

/**
 * Only cancelText and userReadRecordVos default to null, so callers may omit those two.
 */
data class PersonalUserInfoBean(
    val configVo: ConfigInfo?,
    val userInfoVo: UserInfo?,
    val svipShow: Int?,// 是否为svip
    val cancelText: String? = null,//待注销显字示内容
    val userReadRecordVos: List<UserReadRecordVo>? = null // 用户阅读记录
) : BaseBean()
