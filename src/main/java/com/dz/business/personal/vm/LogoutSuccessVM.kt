/*
 * View model that adds no state or behaviour to its PageVM base.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

class LogoutSuccessVM : PageVM<RouteIntent>() {
}
