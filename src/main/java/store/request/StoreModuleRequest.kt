package store.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import kv.BaseKv
import params.addRequestParams
import network.BaseRequest

class StoreModuleRequest : BaseRequest<HttpResponseModel<StoreData>>() {
    fun setModuleId(id: String?): StoreModuleRequest {
        if (!id.isNullOrEmpty()) {
            addRequestParams("moduleId", id)
        }
        return this
    }

    fun enablePersonalize(): StoreModuleRequest {
        addRequestParams("personalize", if (BaseKv.getPersonalizeDefault() == "1") "on" else "off")
        return this
    }

    fun setNeedChannel(needChannel: Boolean): StoreModuleRequest {
        addRequestParams("needChannel", if (needChannel) "1" else "0")
        return this
    }

    fun setPageFlag(flag: String?): StoreModuleRequest {
        if (!flag.isNullOrEmpty()) {
            addRequestParams("pageFlag", flag)
        }
        return this
    }

    fun setChannelId(channelId: String): StoreModuleRequest {
        addRequestParams("channelId", channelId)
        return this
    }
}
