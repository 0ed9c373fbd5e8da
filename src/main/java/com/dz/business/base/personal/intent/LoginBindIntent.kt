/*
 * Route parameters for an account-binding page: login source, user id, phone info to bind, login
 * type and exchange user records.
 */
package com.dz.business.base.personal.intent

import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.foundation.router.RouteIntent

class LoginBindIntent : RouteIntent(){
    /** 上一页传递过来的登录来源 **/
    var loginSource: String? = null
    /** 用户信息  **/
    var userId = 0
    /** 要绑定的手机号信息 **/
    var confirmInfo: String? = null
    /** 登录方式 0 游客，1 手机号，2 三方登录 **/
    var logInType = 0
    var exchangeUserInfoVos: List<ExchangeUserInfoVos>? = null
}
