package com.dz.business.base.vm.event

import com.dz.foundation.network.requester.RequestException

/**
 * A listener of a ViewModel's request: its start, its error and its end.
 */
interface RequestEventCallback : EventCallback {

    fun onRequestStart(isShowLoading: Boolean)

    fun onRequestError(error: RequestException, isHandle: Boolean)

    fun onRequestEnd()
}
