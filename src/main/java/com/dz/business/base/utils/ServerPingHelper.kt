/*
 * Sends a config request of type 1 through the shared network client and ignores the response.
 */
package com.dz.business.base.utils

import com.dz.business.base.network.BBaseNetWork

/**
 * @description ping 服务器上报请求
 */
class ServerPingHelper {

    companion object {
        fun requestPing(){
            BBaseNetWork.get().configRequest().setType(1).execute()
        }
    }
}
