/*
 * Builds a request for TtsInfo for one chapter. It carries numeric book and chapter ids, an order
 * key string and a tone id.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.TtsInfo
import network.BaseRequest
import app.params.putLong
import app.params.putString

class TtsInfoRequest : BaseRequest<HttpResponseModel<TtsInfo>>() {

    fun setOrderParams(
        bookId: Long,
        chapterId: Long,
        orderSecretKey: String,
        tone: String
    ): TtsInfoRequest {
        // Unlike the other reader requests, the ids here are put as Long values instead of
        // strings.
        putLong("bookId", bookId) // 书籍 id
        putLong("chapterId", chapterId) // 章节 id
        putString("orderSecretKey", orderSecretKey)
        putString("tone", tone) // 音色 id
        return this
    }
}
