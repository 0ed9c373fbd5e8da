/* Stands in for the vivo push SDK's registration-id listener (not served). */
package com.vivo.push.listener

interface IPushQueryActionListener {
    fun onSuccess(regid: String)

    fun onFail(errorCode: Int)
}
