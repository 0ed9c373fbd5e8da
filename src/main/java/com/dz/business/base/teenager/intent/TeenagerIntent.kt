package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

/**
 * 青少年模式首页
 * @property selectTab 选中的tab名, 空时选第一个
 */
class TeenagerIntent : RouteIntent() {
    var selectTab: String? = null
}
