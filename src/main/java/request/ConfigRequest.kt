package request

import app.params.putInt
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest

/**
 * 1526: the app configuration; the ping (ServerPingHelper) sends it with type 1.
 */
class ConfigRequest : BaseRequest<HttpResponseModel<ConfigInfo>>() {
    fun setType(type: Int): ConfigRequest {
        putInt("type", type)
        return this
    }
}
