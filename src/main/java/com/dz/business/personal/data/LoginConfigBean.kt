/*
 * Holds nullable login configuration values, including a LoginModeBean list.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.LoginModeBean

data class LoginConfigBean(
    var checkPrivacy: Int? = null,
    var pop: Int? = null,
    var appLogo: String? = null,
    var loginModeList: MutableList<LoginModeBean>?,
) : BaseBean()
