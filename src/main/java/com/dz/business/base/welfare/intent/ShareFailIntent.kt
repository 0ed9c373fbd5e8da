/*
 * Dialog intent for the share-fail route, carrying optional share data set by the caller.
 */
package com.dz.business.base.welfare.intent

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.platform.common.router.DialogRouteIntent

class ShareFailIntent: DialogRouteIntent() {
    var shareInfoBean: ShareInfoBean? = null
}
