package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.data.ExitLoginBean
import kv.BaseKv
import network.BaseRequest
import app.params.putString

/**
 * 退出接口
 */
class ExitLoginRequest : BaseRequest<HttpResponseModel<ExitLoginBean?>>() {
    fun addOaid(): ExitLoginRequest {
        // Adds the oaid value held in BaseKv.oaid when this is called.
        putString("oaid", BaseKv.oaid)
        return this
    }
}
