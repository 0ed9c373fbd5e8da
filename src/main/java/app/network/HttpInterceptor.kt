package app.network

import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException

/**
 * Registered through RequestManager.addInterceptor: sees every parsed response before the caller
 * does, and every failure.
 */
interface HttpInterceptor {
    /**
     * true consumes the response: the request's own success callback is not called.
     */
    fun intercept(dataRequest: DataRequest<*>, response: Any?, callback: InterceptorCallback?): Boolean

    fun onError(e: RequestException) {
    }

    interface InterceptorCallback
}
