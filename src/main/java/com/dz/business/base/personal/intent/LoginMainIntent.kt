/*
 * Configures the main login page: login or bind flow (TYPE_LOGIN or TYPE_BIND), main login mode,
 * title, and whether other modes show.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

class LoginMainIntent : RouteIntent(){
    var isGuide: Boolean? = false
    /** 显示其他登录方式 **/
    var showOtherLoginMode = true
    /** 0 登录，1 绑定 **/
    var loginType = TYPE_LOGIN
    /** 主登录方式 0 手机，1 三方登录 **/
    var mainLoginMode = 0
    /** 标题 **/
    var title: String? = null

    companion object {
        const val TYPE_LOGIN = 0
        const val TYPE_BIND = 1
    }
}
