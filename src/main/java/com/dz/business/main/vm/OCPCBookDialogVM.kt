/*
 * Page view model for OCPCBookIntent, adding nothing to PageVM.
 */
package com.dz.business.main.vm

import com.dz.business.base.main.intent.OCPCBookIntent
import com.dz.business.base.vm.PageVM

class OCPCBookDialogVM : PageVM<OCPCBookIntent>()
