/*
 * Builds a request for a Response1319 response that carries an optional list of book ids.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.Response1319
import network.BaseRequest
import app.params.putSerializableList

class BookIdsRequest : BaseRequest<HttpResponseModel<Response1319>>() {

    fun setBookIds(ids: List<String>?): BookIdsRequest {
        // A null list leaves "bookIds" out instead of sending an empty list.
        if (ids != null) {
            putSerializableList("bookIds", ids)
        }
        return this
    }
}
