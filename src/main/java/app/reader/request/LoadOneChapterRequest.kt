package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.foundation.base.module.AppModule
import device.NetworkStatus
import network.BaseRequest
import params.addInt
import params.addString

class LoadOneChapterRequest : BaseRequest<HttpResponseModel<LoadOneChapterBean>>() {
    /**
     * Only adds the source parameter; it returns the same request for chaining.
     */
    fun setSource(source: String): LoadOneChapterRequest {
        addString("source", source)
        return this
    }

    fun setParam(
        param: LoadOneChapterParam,
    ): LoadOneChapterRequest {
        addString("bookId", param.bookId)
        // chapterId is sent only when the param has one, so a null chapterId leaves the key out.
        param.chapterId?.let { addString("chapterId", it) }
        addInt("offset", param.offset)
        // A null autoPay sends no auWatch at all, which differs from false, which sends "0".
        param.autoPay?.let {
            addString("auWatch", if (it) "1" else "0")
        }
        // A null confirmPay and a false confirmPay both send "0".
        addString("confirmWatch", if (param.confirmPay == true) "1" else "0")
        addString("preload", if (param.preload) "1" else "0")
        param.readWords?.let { addInt("readWords", it) }
        // The network type is read when this method runs, not when the request is sent.
        val isWifi = NetworkStatus.isWifi(AppModule.getApplication())
        addInt("noDd100", if (isWifi) 2 else 1)
        // isWifi and isMobile are checked separately, so each flag gets 2 when its check passes
        // and 1 otherwise.
        val mobile = NetworkStatus.isMobile(AppModule.getApplication())
        addInt("noDd300", if (mobile) 2 else 1)
        return this
    }
}
