/*
 * Page view model for the confirm page, adding nothing to PageVM.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.base.vm.PageVM

class CommonConfirmVM : PageVM<CommonConfirmIntent>() {

}
