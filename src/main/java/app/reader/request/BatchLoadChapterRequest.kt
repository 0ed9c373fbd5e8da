/*
 * Builds a request for a BatchLoadChapterData response, keyed by book and, optionally, chapter.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchLoadChapterData
import network.BaseRequest
import app.params.putString

class BatchLoadChapterRequest: BaseRequest<HttpResponseModel<BatchLoadChapterData>>() {
    fun setBookAndChapter(bookId: String,chapterId: String):BatchLoadChapterRequest{
        putString("bookId",bookId)
        // An empty chapterId omits the key, so only bookId is sent.
        if (chapterId.isNotEmpty()){
            putString("chapterId",chapterId)
        }
        return this
    }

}
