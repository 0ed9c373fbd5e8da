package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 兑换代币券理由Intent
 */
class CouponRuleIntent: DialogRouteIntent() {

    /** 标题 **/
    var title: String? = null

    /** 规则 **/
    var rule: String? = null

}
