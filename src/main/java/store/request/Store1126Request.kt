/*
 * Request typed to StoreRequest1126Data. Its setters put pageFlag and collectionId as given, even
 * when empty, and return the same request for chaining.
 */
package store.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreRequest1126Data
import app.params.putString
import network.BaseRequest

class Store1126Request : BaseRequest<HttpResponseModel<StoreRequest1126Data>>() {
    fun setPageFlag(pageFlag: String): Store1126Request {
        putString("pageFlag", pageFlag)
        return this
    }

    fun setCollectionId(collectionId: String): Store1126Request {
        putString("collectionId", collectionId)
        return this
    }
}
