package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderBean
import network.BaseRequest
import params.addString

class BatchOrderRequest : BaseRequest<HttpResponseModel<BatchOrderBean>>() {

    /**
     * Both ids are always added with no empty check.
     */
    fun setBookAndChapter(bookId: String, chapterId: String): BatchOrderRequest {
        addString("bookId", bookId)
        addString("chapterId", chapterId)
        return this
    }
}
