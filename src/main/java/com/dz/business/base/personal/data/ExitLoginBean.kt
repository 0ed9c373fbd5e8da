/*
 * Pairs a config and user info, both mutable and null by default, as a BaseBean.
 */
package com.dz.business.base.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo

data class ExitLoginBean(
    var configVo: ConfigInfo? = null,
    var userInfoVo: UserInfo? = null
):BaseBean()
