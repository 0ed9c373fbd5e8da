package com.dz.business.base.vm.event

import com.dz.foundation.network.requester.RequestException

/**
 * A store channel page's request events; hasData: columns are shown already.
 */
interface StoreChannelListener : ConsentGate {
    fun onLoadStart(hasData: Boolean)

    fun onLoadSuccess()

    fun onLoadError(e: RequestException, hasData: Boolean)
}
