package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.vm.PageVM

/**
 *
 * @Note permission_guide_dialog_comp
 */
class PermissionGuideDialogCompVM : PageVM<PersonalDialogIntent>() {}
