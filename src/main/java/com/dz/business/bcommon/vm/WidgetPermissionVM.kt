/*
 * Page view model typed on WidgetPermissionDialogIntent, adding nothing to PageVM.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.WidgetPermissionDialogIntent
import com.dz.business.base.vm.PageVM

class WidgetPermissionVM : PageVM<WidgetPermissionDialogIntent>()
