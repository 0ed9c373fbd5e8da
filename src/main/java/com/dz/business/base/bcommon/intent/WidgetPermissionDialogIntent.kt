/*
 * Dialog route intent holding one optional no-argument callback block.
 */
package com.dz.business.base.bcommon.intent

import com.dz.platform.common.router.DialogRouteIntent

class WidgetPermissionDialogIntent : DialogRouteIntent() {
    var callbackBlock: (() -> Unit)? = null
}
