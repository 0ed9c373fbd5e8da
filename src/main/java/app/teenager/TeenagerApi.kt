/*
 * Declares teenager-mode requests, each tagged with a MethodDescription code, and implemented by
 * RequestManager from the interface.
 */
package app.teenager

import app.annotation.MethodDescription
import com.dz.foundation.network.RequestManager

interface TeenagerApi : com.dz.foundation.network.ApiService {

    @MethodDescription("1117")
    fun requestShelf(): ShelfResponse

    @MethodDescription("1015")
    fun requestPassword(): PasswordRequest

    companion object {
        /**
         * Calls RequestManager.createApi each time it is invoked.
         */
        fun getApi(): TeenagerApi {
            return RequestManager.createApi(TeenagerApi::class.java)
        }
    }
}
