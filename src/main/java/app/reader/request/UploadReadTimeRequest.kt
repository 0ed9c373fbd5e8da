/*
 * Builds a request for an UploadReadTimeResult response. Three independent chained setters add the
 * chapter id, the book id and the number of seconds read.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.UploadReadTimeResult
import network.BaseRequest
import app.params.putInt
import app.params.putString

class UploadReadTimeRequest : BaseRequest<HttpResponseModel<UploadReadTimeResult>>() {

    fun setChapterId(chapterId: String): UploadReadTimeRequest {
        putString("chapterId", chapterId)
        return this
    }

    /**
     * readSeconds is put as an int without conversion, so the caller supplies whole seconds.
     */
    fun setReadSeconds(readSeconds: Int): UploadReadTimeRequest {
        putInt("readSeconds", readSeconds)
        return this
    }

    fun setBookId(bookId: String): UploadReadTimeRequest {
        putString("bookId", bookId)
        return this
    }
}
