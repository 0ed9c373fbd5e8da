/*
 * Carries a type, a title and a content text for a dialog route.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent

class RechargeCouponRuleIntent : DialogRouteIntent() {
    var type: Int = 0
    var title: String? = ""
    var content: String? = ""
}
