/*
 * Page view model for a dialog driven by PersonalDialogIntent; it declares no members.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.vm.PageVM

class TelephoneNumDialogCompVM : PageVM<PersonalDialogIntent>(){


}
