/*
 * Builds a request for a BatchOrderConfirmBean response. One chained setter puts five string
 * parameters, from book and chapter ids to a verify value and the book source.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderConfirmBean
import network.BaseRequest
import app.params.putString

class BatchOrderConfirmRequest : BaseRequest<HttpResponseModel<BatchOrderConfirmBean>>() {

    /**
     * 设置确认请求参数
     * @param bookId 书籍ID
     * @param chapterId 章节ID
     * @param bookSource 书籍来源
     */
    fun setConfirmParams(
        bookId: String,
        chapterId: String,
        id: String,
        verifyParam: String,
        bookSource: String,
    ): BatchOrderConfirmRequest {
        // All five values are put unconditionally, so empty strings are sent as they are;
        // bookSource goes out under the key "source".
        putString("bookId", bookId)
        putString("chapterId", chapterId)
        putString("id", id)
        putString("verifyParam", verifyParam)
        putString("source", bookSource)
        return this
    }
}
