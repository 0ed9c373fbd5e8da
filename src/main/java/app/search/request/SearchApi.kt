/*
 * Declares the search request factories, each tagged with a method code, and builds the
 * implementation through RequestManager.createApi.
 */
package app.search.request

import app.annotation.MethodDescription
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager

interface SearchApi : ApiService {

    @MethodDescription("1201")
    fun searchHome(): SearchHomeRequest

    @MethodDescription("1202")
    fun associate(): SearchAssociateRequest

    @MethodDescription("1203")
    fun searchResult(): SearchResultRequest

    companion object {
        fun create(): SearchApi {
            return RequestManager.createApi(SearchApi::class.java)
        }
    }
}
