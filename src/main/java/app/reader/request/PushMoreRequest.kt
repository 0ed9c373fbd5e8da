/*
 * Builds a request for a PushMoreBean response. The setter adds the book id together with a flag
 * derived from the network at call time.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.PushMoreBean
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils
import network.BaseRequest
import app.params.putInt
import app.params.putString

class PushMoreRequest: BaseRequest<HttpResponseModel<PushMoreBean>>() {
    fun setBookId(bookId: String): PushMoreRequest {
        putString("bookId", bookId)
        // The push flag is 1 on Wi-Fi and 2 otherwise, the reverse of the 2/1 coding that
        // LoadOneChapterRequest uses for noDd100.
        val isWifi = NetworkUtils.isWifi(AppModule.getApplication())
        putInt("push", if(isWifi) 1 else 2 )
        return this
    }

}
