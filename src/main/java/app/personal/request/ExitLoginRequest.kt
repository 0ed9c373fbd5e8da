package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.data.ExitLoginBean
import kv.BaseKv
import network.BaseRequest
import request.params

/**
 * 退出接口
 */
class ExitLoginRequest : BaseRequest<HttpResponseModel<ExitLoginBean?>?>() {
    fun addOaid(): ExitLoginRequest {
        // Adds the oaid value held in BaseKv.oaid2 when this is called.
        params("oaid", BaseKv.oaid2)
        return this
    }
}
