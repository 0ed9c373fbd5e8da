/*
 * Builds a request whose response is a GetAddShelfStatusBean wrapped in HttpResponseModel. Its one
 * setter adds the book id and returns the same request for chaining.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.GetAddShelfStatusBean
import network.BaseRequest
import app.params.putString

class AddShelfStatusRequest : BaseRequest<HttpResponseModel<GetAddShelfStatusBean>>() {

    fun setBookId(bookId: String): AddShelfStatusRequest {
        putString("bookId", bookId)
        return this
    }
}
