package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ExitReaderUploadResult
import network.BaseRequest
import params.addString

class ExitReaderUploadRequest : BaseRequest<HttpResponseModel<ExitReaderUploadResult>>() {

    /**
     * Both setters only add their key and return this for chaining.
     */
    fun setChapterId(chapterId: String): ExitReaderUploadRequest {
        addString("chapterId", chapterId)
        return this
    }

    fun setBookId(bookId: String): ExitReaderUploadRequest {
        addString("bookId", bookId)
        return this
    }
}
