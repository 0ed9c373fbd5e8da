package app.bookdetail.request

import network.BaseRequest
import app.params.RequestParams
import com.dz.business.base.network.HttpResponseModel

/**
 * @description HexColorRequest
 */
class HexColorRequest : BaseRequest<HttpResponseModel<Any>>() {

    /**
     * Each setter skips null or empty input, leaving the key out of the request entirely.
     */
    fun withHexColor(hexColor: String?): HexColorRequest {
        if (!hexColor.isNullOrEmpty()){
            RequestParams.putParam(this, "hexColor", hexColor)
        }
        return this
    }

    fun withBookId(id: String?): HexColorRequest {
        if (!id.isNullOrEmpty()){
            RequestParams.putParam(this, "bookId", id)
        }
        return this
    }

    fun withHexAlpha(hexAlpha: String?): HexColorRequest {
        if (!hexAlpha.isNullOrEmpty()){
            RequestParams.putParam(this, "hexAlpha", hexAlpha)
        }
        return this
    }

}
