/*
 * Builds a request for a ScoreBean response that sends a book id and an integer score, passed
 * through unchanged.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ScoreBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

class ScoreRequest : BaseRequest<HttpResponseModel<ScoreBean>>() {

    fun setBookAndScore(bookId: String, score: Int): ScoreRequest {
        putString("bookId", bookId)
        putInt("score", score)
        return this
    }
}
