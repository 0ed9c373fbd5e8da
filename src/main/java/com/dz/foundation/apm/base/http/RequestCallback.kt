package com.dz.foundation.apm.base.http

/**
 * 请求回调
 */
interface RequestCallback {

    /**
     * 请求成功
     */
    fun onSuccess(data : String?)

    /**
     * 请求异常
     */
    fun onError(e : Throwable)

}
