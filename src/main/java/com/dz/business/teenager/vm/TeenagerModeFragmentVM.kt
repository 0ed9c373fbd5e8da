package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * Holds no state of its own; all behaviour comes from PageVM with a plain RouteIntent.
 */
class TeenagerModeFragmentVM : PageVM<RouteIntent>() {

}
