/*
 * Page view model typed on OperationIntent, adding nothing to PageVM.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.vm.PageVM

class OperationDialogVM : PageVM<OperationIntent>()
