/*
 * Page view model typed on ShareIntent, adding nothing to PageVM.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.business.base.vm.PageVM

class ShareVM : PageVM<ShareIntent>()
