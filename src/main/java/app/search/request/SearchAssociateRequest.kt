/*
 * Requests search suggestions; withKeyWord stores the keyword as a string param and returns the
 * request for chaining.
 */
package app.search.request

import network.BaseRequest
import app.params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchAssociateBean

/**
 * 搜索联想
 */
class SearchAssociateRequest : BaseRequest<HttpResponseModel<SearchAssociateBean>>() {

    fun withKeyWord(keyWord: String): SearchAssociateRequest {
        putString("keyWord", keyWord)
        return this
    }
}
