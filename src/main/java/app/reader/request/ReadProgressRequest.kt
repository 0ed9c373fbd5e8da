package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest
import params.addInt
import params.addString

class ReadProgressRequest : BaseRequest<HttpResponseModel<Any>>() {

    fun setChapterId(chapterId: String): ReadProgressRequest {
        addString("chapterId", chapterId)
        return this
    }

    /**
     * readPercent is a String and is sent without being parsed or checked.
     */
    fun setReadPercent(readPercent: String): ReadProgressRequest {
        addString("readPercent", readPercent)
        return this
    }

    /**
     * readWords is an Int, and each setter returns this for chaining.
     */
    fun setReadWords(readWords: Int): ReadProgressRequest {
        addInt("readWords", readWords)
        return this
    }

    fun setBookId(bookId: String): ReadProgressRequest {
        addString("bookId", bookId)
        return this
    }
}
