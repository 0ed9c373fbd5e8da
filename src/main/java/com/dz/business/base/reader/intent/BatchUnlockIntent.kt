/*
 * Dialog route intent whose only parameter is a raw JSON string, with BatchUnlockCallback as its
 * callback type.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallbackProvider
import callback.BatchUnlockCallback

class BatchUnlockIntent : DialogRouteIntent(), RouteCallbackProvider<BatchUnlockCallback> {
    var jsonData: String? = null
}
