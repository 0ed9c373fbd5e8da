package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * 账号与安全页面VM
 */
class AccountSecurityVM : PageVM<RouteIntent>() {

}
