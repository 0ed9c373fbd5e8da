package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CouponRuleIntent
import com.dz.business.base.vm.PageVM

class CouponRoleVM : PageVM<CouponRuleIntent>() {

}
