/*
 * Dialog route intent for the guide-share route, carrying optional share data for the dialog.
 */
package com.dz.business.base.welfare.intent

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.platform.common.router.DialogRouteIntent

class GuideShareIntent: DialogRouteIntent() {
    var shareInfoBean : ShareInfoBean? = null
}
