package store.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreRequest1126Data
import params.addRequestParams
import network.BaseRequest

class Store1126Request : BaseRequest<HttpResponseModel<StoreRequest1126Data>>() {
    fun setPageFlag(pageFlag: String): Store1126Request {
        addRequestParams("pageFlag", pageFlag)
        return this
    }

    fun setCollectionId(collectionId: String): Store1126Request {
        addRequestParams("collectionId", collectionId)
        return this
    }
}
