package com.dz.business.base.web.intent

import com.dz.foundation.router.RouteIntent

/**
 * 网页跳转模型
 * @property url 打开的网页地址
 * @property title 标题栏文字, 空时用网页的标题
 */
class WebViewIntent : RouteIntent() {
    var url: String? = null
    var title: String? = null
}
