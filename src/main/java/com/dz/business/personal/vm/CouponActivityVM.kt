/*
 * Holds the coupon usage rule for the coupon page. getCouponRule requests the rule and stores it
 * in rule on success. rule stays null until then, and also when the response carries no data.
 * types lists the coupon type values 1, 2 and 3.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent

/**
 * 优惠券
 */
class CouponActivityVM : PageVM<RouteIntent>() {
    // 可使用rule
    var rule: RuleBean? = null
    val types = listOf(1, 2, 3)

    fun getCouponRule() {
        PersonalNetwork.instance.queryBalanceDetail().queryCouponRule(1, 0)
            .setOnSuccess {
                it.data?.let { rule = it }
            }
            .setOnEnd {
            }
            .execute()
    }
}
