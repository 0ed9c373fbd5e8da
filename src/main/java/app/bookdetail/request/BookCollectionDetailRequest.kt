/*
 * Fetches book collection detail into BookCollectionDetailData.
 */
package app.bookdetail.request

import network.BaseRequest
import app.params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bookdetail.data.BookCollectionDetailData

/**
 * @description BookCollectionDetailRequest
 */
class BookCollectionDetailRequest : BaseRequest<HttpResponseModel<BookCollectionDetailData>>() {

    fun withId(id: String?): BookCollectionDetailRequest {
        // A null or empty id leaves the param out instead of sending an empty value.
        if (!id.isNullOrEmpty()){
            putString("id", id)
        }
        return this
    }

}
