package com.dz.business.base.vm

import com.dz.business.base.intent.CommonAlertDialogIntent

/**
 * ViewModel of CommonDialogComp: its route intent carries the title, button texts and the sure
 * callback.
 */
class CommonAlertDialogVM : PageVM<CommonAlertDialogIntent>()
