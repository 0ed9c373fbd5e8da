/*
 * Builds a request typed to a Response1309 response. One chained setter adds a list of book ids
 * and two optional strings, and each null argument leaves its key out.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.Response1309
import network.BaseRequest
import app.params.putSerializableList
import app.params.putString

class BatchBooksRequest : BaseRequest<HttpResponseModel<Response1309>>() {

    fun setBookListParams(ids: List<String>?, logId: String?, category: String?): BatchBooksRequest {
        if (ids != null) putSerializableList("bookIds", ids)
        logId?.let { putString("id", it) }
        // The parameter names do not match the keys: logId is sent under "id" and category under
        // "curBookId".
        category?.let { putString("curBookId", it) }
        return this
    }
}
