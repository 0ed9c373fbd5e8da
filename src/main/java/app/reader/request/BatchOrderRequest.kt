/*
 * Builds a request for a BatchOrderBean response that carries a book id and a chapter id, both
 * always sent.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderBean
import network.BaseRequest
import app.params.putString

class BatchOrderRequest : BaseRequest<HttpResponseModel<BatchOrderBean>>() {

    fun setBookAndChapter(bookId: String, chapterId: String): BatchOrderRequest {
        putString("bookId", bookId)
        putString("chapterId", chapterId)
        return this
    }
}
