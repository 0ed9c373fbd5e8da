/*
 * Builds a request for an ExitReaderUploadResult response. The chapter and book setters are
 * independent; each adds one string parameter and returns the request, so they can be chained in
 * either order.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ExitReaderUploadResult
import network.BaseRequest
import app.params.putString

class ExitReaderUploadRequest : BaseRequest<HttpResponseModel<ExitReaderUploadResult>>() {

    fun setChapterId(chapterId: String): ExitReaderUploadRequest {
        putString("chapterId", chapterId)
        return this
    }

    fun setBookId(bookId: String): ExitReaderUploadRequest {
        putString("bookId", bookId)
        return this
    }
}
