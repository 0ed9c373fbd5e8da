/*
 * Turns a LoadOneChapterParam into the parameters of a request typed to a LoadOneChapterBean
 * response, with a source that is set by a separate chained call. setParam also reads the current
 * network type from the application context when it runs, and adds two flags derived from it.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils
import network.BaseRequest
import app.params.putInt
import app.params.putString

class LoadOneChapterRequest : BaseRequest<HttpResponseModel<LoadOneChapterBean>>() {
    fun setSource(source: String): LoadOneChapterRequest {
        putString("source", source)
        return this
    }

    fun setParam(
        param: LoadOneChapterParam,
    ): LoadOneChapterRequest {
        putString("bookId", param.bookId)
        param.chapterId?.let { putString("chapterId", it) }
        putInt("offset", param.offset)
        // A null autoPay omits "auWatch"; true and false become "1" and "0".
        param.autoPay?.let {
            putString("auWatch", if (it) "1" else "0")
        }
        // confirmWatch is always sent: only confirmPay == true gives "1", while false and null
        // both give "0".
        putString("confirmWatch", if (param.confirmPay == true) "1" else "0")
        putString("preload", if (param.preload) "1" else "0")
        param.readWords?.let { putInt("readWords", it) }
        // Wi-Fi gives noDd100=2 and anything else gives 1. noDd300 is set the same way from the
        // mobile check, and since the two checks are separate, both flags can be 1.
        val isWifi = NetworkUtils.isWifi(AppModule.getApplication())
        putInt("noDd100", if (isWifi) 2 else 1)
        val mobile = NetworkUtils.isMobile(AppModule.getApplication())
        putInt("noDd300", if (mobile) 2 else 1)
        return this
    }
}
