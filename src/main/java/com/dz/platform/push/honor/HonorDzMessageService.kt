/*
 * Receives Honor push token refreshes and stores each non-empty token in HonorPushHelper's shared
 * field.
 */
package com.dz.platform.push.honor

import com.hihonor.push.sdk.HonorMessageService

class HonorDzMessageService: HonorMessageService() {
    override fun onNewToken(pushToken: String?) {
        super.onNewToken(pushToken)
        pushToken?.takeIf { it.isNotEmpty() }?.let {
            HonorPushHelper.storeToken(it)
        }
    }
}
