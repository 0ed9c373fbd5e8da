/*
 * Builds store-module parameters through chained setters that return the same instance. moduleId
 * and pageFlag are skipped when null or empty, and channelId is always sent. needChannel is sent
 * as "1" or "0". personalize is "on" only when BaseKv.personalizeDefault equals "1", otherwise
 * "off".
 */
package store.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import kv.BaseKv
import app.params.putString
import network.BaseRequest

class StoreModuleRequest : BaseRequest<HttpResponseModel<StoreData>>() {
    fun setModuleId(id: String?): StoreModuleRequest {
        if (!id.isNullOrEmpty()) {
            putString("moduleId", id)
        }
        return this
    }

    fun enablePersonalize(): StoreModuleRequest {
        putString("personalize", if (BaseKv.personalizeDefault == "1") "on" else "off")
        return this
    }

    fun setNeedChannel(needChannel: Boolean): StoreModuleRequest {
        putString("needChannel", if (needChannel) "1" else "0")
        return this
    }

    fun setPageFlag(flag: String?): StoreModuleRequest {
        if (!flag.isNullOrEmpty()) {
            putString("pageFlag", flag)
        }
        return this
    }

    fun setChannelId(channelId: String): StoreModuleRequest {
        putString("channelId", channelId)
        return this
    }
}
