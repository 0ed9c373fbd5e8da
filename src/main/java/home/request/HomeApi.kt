/*
 * Lists the home-page requests, each tagged with its MethodDescription code. getApi asks
 * RequestManager.createApi for an implementation on every call.
 */
package home.request

import app.annotation.MethodDescription
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager

interface HomeApi : ApiService {
    @MethodDescription("1112")
    fun homeDialog(): HomeDialogRequest

    @MethodDescription("1523")
    fun activityClick(): ActivityClickRequest

    @MethodDescription("1701")
    fun shortcuts(): ShortcutRequest

    companion object {
        fun getApi(): HomeApi = RequestManager.createApi(HomeApi::class.java)
    }
}
