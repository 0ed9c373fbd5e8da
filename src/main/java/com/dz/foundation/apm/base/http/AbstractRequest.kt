/*
 * Base for request implementations: subclasses do get, post, upload and cancel, then report
 * through deliverSuccess or deliverError, which forward to the optional callback.
 */
package com.dz.foundation.apm.base.http

abstract class AbstractRequest {

    var cancelled: Boolean = false

    var callback: RequestCallback? = null

    abstract fun cancel()

    abstract fun post(url: String, params: Map<String, String>, body: String, tag: String)

    abstract fun get(url: String, params: Map<String, String>, tag: String)

    abstract fun upload(url: String, params: Map<String, String>, filePath: ArrayList<String>, tag: String)

    fun deliverSuccess(data:String?){
        callback?.onSuccess(data)
    }

    fun deliverError(e:Exception){
        callback?.onError(e)
    }
}
