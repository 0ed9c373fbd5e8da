/*
 * Receives HMS token refreshes and stores each non-empty token in HwPushClient, so later register
 * calls report it without fetching again.
 */
package com.dz.platform.push.huawei

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService

/**
 * describe：华为回调类
 */
class HwMessageService : HmsMessageService() {
    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
        if (!token.isNullOrEmpty()) {
            HwPushClient.saveToken(token)
        }
    }
}
