/*
 * Dialog intent for the share-success route, carrying an optional share result that defaults to
 * null.
 */
package com.dz.business.base.welfare.intent

import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.platform.common.router.DialogRouteIntent

class ShareSuccessIntent: DialogRouteIntent() {
    var shareResultBean: ShareResultBean? = null
}
