/*
 * Page view model for the tips dialog, adding nothing to PageVM.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.vm.PageVM

class CommonTipsDialogVM : PageVM<PersonalDialogIntent>() {

}
