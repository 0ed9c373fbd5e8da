package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

/**
 * 青少年模式密码页
 * @property type 页面流程, 见 [TeenagerPasswordType]; 默认设置密码
 * @property password 确认密码时, 上一步输入的密码
 */
class TeenagerPasswordIntent : RouteIntent() {
    var type: Int = TeenagerPasswordType.TYPE_SET_PASSWORD
    var password: String? = null

    object TeenagerPasswordType {
        const val TYPE_SET_PASSWORD = 0
        const val TYPE_CONFIRM_PASSWORD = 1
        const val TYPE_TURN_OFF_TEEN_MODE = 2
        const val TYPE_VERIFY_PASSWORD = 3
    }
}
