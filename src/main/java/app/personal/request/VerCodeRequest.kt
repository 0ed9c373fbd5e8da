package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.personal.data.VerCodeBean
import network.BaseRequest
import request.intParams
import request.params

/**
 * 请求验证码
 */
class VerCodeRequest : BaseRequest<HttpResponseModel<VerCodeBean>>() {
    fun requestVerCode(number: String, type: Int): VerCodeRequest {
        params("phone", number)
        // The app name is always added, whatever number or type is given.
        params("showAppName", AppInfoUtils.getAppName())
        intParams("type", type)
        return this
    }
}
