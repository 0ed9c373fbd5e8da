/*
 * Requests search results. Keyword, page and type are stored as params, and each setter returns
 * the request for chaining.
 */
package app.search.request

import network.BaseRequest
import app.params.putInt
import app.params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchResultBean

/**
 * 搜索结果页
 */
class SearchResultRequest : BaseRequest<HttpResponseModel<SearchResultBean>>() {

    /**
     * @param keyWord:String
     */
    fun withKeyWord(keyWord: String): SearchResultRequest {
        putString("keyWord", keyWord)
        return this
    }

    /**
     * @param page:Int
     */
    fun withPage(page: Int): SearchResultRequest {
        // Stored with putInt, so page and type go out as numbers rather than text.
        putInt("page", page)
        return this
    }

    /**
     *
     * @param type
     * @return SearchResultRequest
     */
    fun withType(type: Int):SearchResultRequest{
        putInt("type", type)
        return this
    }
}
