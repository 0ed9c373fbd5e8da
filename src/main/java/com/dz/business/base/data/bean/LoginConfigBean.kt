/*
 * Mutable login settings bean whose four fields all default to null.
 */
package com.dz.business.base.data.bean

data class LoginConfigBean (
    var checkPrivacy: Int?=null,
    var pop: Int? = null,
    var appLogo: String? = null,
    var loginModeList: MutableList<LoginModeBean>?=null,
): BaseBean()
