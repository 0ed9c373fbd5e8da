package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.Response1309
import network.BaseRequest
import params.addList
import params.addString

class BatchBooksRequest : BaseRequest<HttpResponseModel<Response1309>>() {

    /**
     * Each argument is optional, and a null one just leaves its key out.
     */
    fun setBookListParams(ids: List<String>?, logId: String?, category: String?): BatchBooksRequest {
        if (ids != null) addList("bookIds", ids)
        logId?.let { addString("id", it) }
        // category is sent under the key curBookId, not under a category key.
        category?.let { addString("curBookId", it) }
        return this
    }
}
