/*
 * Carries what a coupon-picking dialog needs through routing: the best coupon, the currently
 * selected coupon, a gear type and an amount. It also carries a typed callback that reports the
 * chosen coupon back. Callers register it with a lifecycle tag through setCallback and read it
 * with getCallback, which may return null.
 */
package com.dz.business.base.recharge.intent

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackProvider

class RechargeCouponIntent : DialogRouteIntent(), RouteCallbackProvider<RechargeCouponIntent.RechargeCouponCallback> {

    var mOptimalCoupon : RechargeCouponItemBean ? = null // 最优优惠券
    var selectCoupon : RechargeCouponItemBean ? = null // 当前选中的优惠券
    var gearType : Int? = 0 //档位类型
    var money : Double? = 0.0

    interface RechargeCouponCallback : RouteCallback {
        /**
         * The bean is nullable, so a selection with no coupon can also be reported.
         */
        fun onCouponSelected(bean: RechargeCouponItemBean?)
    }

    fun getCallback(): RechargeCouponCallback? {
        return getRouteCallback()
    }

    fun setCallback(lifecycleTag: String, callback: RechargeCouponCallback) {
        setRouteCallback(lifecycleTag, callback)
    }
}
