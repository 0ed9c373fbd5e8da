package com.dz.business.base.vm

import com.dz.business.base.intent.AlertDialogIntent

/**
 * ViewModel of AlertDialogComp: its route intent carries the texts and the sure/cancel callbacks.
 */
class AlertDialogVM : PageVM<AlertDialogIntent>()
