/*
 * Verify-code login parameters: title, phone number, code regex, a second count, policy agreement,
 * and type defaulting to -1.
 */
package com.dz.business.base.personal.intent

import com.dz.business.base.bcommon.intent.OperationIntent

class LoginVerifyCodeIntent : OperationIntent() {

    var title: String = "手机号登录"

    var type: Int = -1

    var phoneNum: String? = null
    /** 验证码正则 **/
    var verifyCodeRegex: String? = null

    var second = 0

    var policyAgree = false

}
