package store.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import kv.BaseKv
import params.addRequestParams
import network.BaseRequest

class StoreRequest : BaseRequest<HttpResponseModel<StoreData>>() {
    fun setNeedChannel(needChannel: Boolean): StoreRequest {
        addRequestParams("needChannel", if (needChannel) "1" else "0")
        return this
    }

    fun enablePersonalize(): StoreRequest {
        addRequestParams("personalize", if (BaseKv.getPersonalizeDefault() == "1") "on" else "off")
        return this
    }

    fun setChannelId(channelId: String): StoreRequest {
        addRequestParams("channelId", channelId)
        return this
    }
}
