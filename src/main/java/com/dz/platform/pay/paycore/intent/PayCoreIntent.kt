/*
 * Route parameters for the pay page, carrying the PayTaskHandler that PayCoreActivity runs.
 */
package com.dz.platform.pay.paycore.intent

import com.dz.foundation.router.RouteIntent
import payapi.PayTaskHandler

/**
 * 类的作用：PayCore页面的路由参数
 */
class PayCoreIntent : RouteIntent() {

    var payTaskHandler: PayTaskHandler? = null
}
