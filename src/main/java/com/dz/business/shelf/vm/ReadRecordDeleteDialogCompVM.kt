/*
 * Binds PageVM to AlertDialogIntent without adding any state or behavior.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.vm.PageVM

class ReadRecordDeleteDialogCompVM : PageVM<AlertDialogIntent>()
