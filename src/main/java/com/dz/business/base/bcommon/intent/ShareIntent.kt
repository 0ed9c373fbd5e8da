/*
 * Dialog route intent carrying share info, whose callback type also acts as a share listener.
 */
package com.dz.business.base.bcommon.intent

import com.dz.business.base.bcommon.ShareListener
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackProvider

class ShareIntent : DialogRouteIntent(), RouteCallbackProvider<ShareIntent.ShareCallback> {
    var shareInfoBean: ShareInfoBean? = null

    /**
     * Joins RouteCallback and ShareListener under one type.
     */
    interface ShareCallback : RouteCallback, ShareListener
}
