/*
 * Data bean holding a nullable login mode and app id.
 */
package com.dz.business.base.personal.data

import com.dz.business.base.data.bean.BaseBean

data class LoginModeBean(
    val loginMode: Int?,
    val appId: String?,
) : BaseBean()
