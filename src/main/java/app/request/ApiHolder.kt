/*
 * Declares the network API. create asks RequestManager for an implementation, and each method
 * returns a request builder for one endpoint.
 */
package app.request

import app.annotation.MethodDescription
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager

interface ApiHolder : ApiService {
    companion object {
        fun create(): ApiHolder {
            return RequestManager.createApi(ApiHolder::class.java)
        }
    }

    /**
     * The MethodDescription code tags each endpoint; the codes are unique here.
     */
    @MethodDescription("1001")
    fun fetchInit(): InitRequest

    @MethodDescription("1006")
    fun fetchCid(): CidRequest

    @MethodDescription("1019")
    fun fetchJob(): JobRequest
}
