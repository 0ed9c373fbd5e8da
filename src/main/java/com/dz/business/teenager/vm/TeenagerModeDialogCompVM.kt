package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.platform.common.router.DialogRouteIntent

/**
 * Holds no state of its own; it only binds PageVM to a DialogRouteIntent.
 */
class TeenagerModeDialogCompVM : PageVM<DialogRouteIntent>() {

}
