/*
 * Builds a request for a VoiceListConf response that sends a book id and a speech id as two
 * strings, both always put.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.VoiceListConf
import network.BaseRequest
import app.params.putString

class VoiceListRequest : BaseRequest<HttpResponseModel<VoiceListConf>>() {

    /**
     * @param bookId 书籍id
     * @param speechId 音色id
     * */
    fun setBookAndSpeechId(bookId: String, speechId: String): VoiceListRequest {
        putString("bookId", bookId)
        putString("speechId", speechId)
        return this
    }
}
