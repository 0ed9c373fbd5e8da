/*
 * Builds a reading-progress request whose response body is typed as Any, so no specific result
 * fields are expected. Four independent chained setters each add one parameter. readPercent is
 * passed as a string, while readWords is an int.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest
import app.params.putInt
import app.params.putString

class ReadProgressRequest : BaseRequest<HttpResponseModel<Any>>() {

    fun setChapterId(chapterId: String): ReadProgressRequest {
        putString("chapterId", chapterId)
        return this
    }

    fun setReadPercent(readPercent: String): ReadProgressRequest {
        putString("readPercent", readPercent)
        return this
    }

    fun setReadWords(readWords: Int): ReadProgressRequest {
        putInt("readWords", readWords)
        return this
    }

    fun setBookId(bookId: String): ReadProgressRequest {
        putString("bookId", bookId)
        return this
    }
}
