/*
 * Store request that encodes needChannel, personalize and channelId the same way as
 * StoreModuleRequest: "1" or "0", "on" only for a personalizeDefault of "1", and channelId as
 * given.
 */
package store.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import kv.BaseKv
import app.params.putString
import network.BaseRequest

class StoreRequest : BaseRequest<HttpResponseModel<StoreData>>() {
    fun setNeedChannel(needChannel: Boolean): StoreRequest {
        putString("needChannel", if (needChannel) "1" else "0")
        return this
    }

    fun enablePersonalize(): StoreRequest {
        putString("personalize", if (BaseKv.personalizeDefault == "1") "on" else "off")
        return this
    }

    fun setChannelId(channelId: String): StoreRequest {
        putString("channelId", channelId)
        return this
    }
}
