/*
 * Main page route intent: selectedTab holds a tab key from the companion constants, alongside
 * optional deep link and sex strings.
 */
package com.dz.business.base.main.intent

import com.dz.foundation.router.RouteIntent

/**
 * 主页面跳转模型
 * @property selectedTab 默认选中tab
 */
class MainIntent() : RouteIntent() {

    companion object {
        const val TAB_SHELF = "shelf"
        // 分类
        const val TAB_CATEGORY = "category"
        // 会员
        const val TAB_VIP = "vip"
        const val TAB_STORE = "store"
        // 我的
        const val TAB_PERSONAL = "personal"
    }

    /**
     * Defaults to TAB_SHELF, and any string is accepted.
     */
    var selectedTab: String = TAB_SHELF
    var forwardDeepLink: String? = null
    var sex: String? = null
}
