/*
 * Carries a book id, hex color and hex alpha as string params; the response model holds untyped
 * data.
 */
package app.bookdetail.request

import network.BaseRequest
import app.params.putString
import com.dz.business.base.network.HttpResponseModel

/**
 * @description HexColorRequest
 */
class HexColorRequest : BaseRequest<HttpResponseModel<Any>>() {

    fun withHexColor(hexColor: String?): HexColorRequest {
        // Each setter skips null or empty input, so any subset of the three params may be sent.
        if (!hexColor.isNullOrEmpty()){
            putString("hexColor", hexColor)
        }
        return this
    }

    fun withBookId(id: String?): HexColorRequest {
        if (!id.isNullOrEmpty()){
            putString("bookId", id)
        }
        return this
    }

    fun withHexAlpha(hexAlpha: String?): HexColorRequest {
        if (!hexAlpha.isNullOrEmpty()){
            putString("hexAlpha", hexAlpha)
        }
        return this
    }

}
