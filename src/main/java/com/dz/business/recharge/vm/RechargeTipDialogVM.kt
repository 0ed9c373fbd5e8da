/*
 * Binds RechargeTipDialogIntent to PageVM and adds no members of its own.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeTipDialogIntent
import com.dz.business.base.vm.PageVM

class RechargeTipDialogVM : PageVM<RechargeTipDialogIntent>() {}
