/*
 * Dialog intent used by four welfare routes, with award and from both defaulting to zero.
 */
package com.dz.business.base.welfare.intent

import com.dz.platform.common.router.DialogRouteIntent

class WelfareDialogIntent: DialogRouteIntent() {
    var award :Int = 0
    var from :Int = 0
}
