/*
 * Binds PageVM to RechargeCouponRuleIntent and adds no members of its own.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeCouponRuleIntent
import com.dz.business.base.vm.PageVM

class RechargeCouponRuleVM : PageVM<RechargeCouponRuleIntent>() {

}
