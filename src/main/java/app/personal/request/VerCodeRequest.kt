/*
 * Verification code request: requestVerCode sends the phone number, the caller's type, and the app
 * name from AppInfoUtils as showAppName, returning the same instance.
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.personal.data.VerCodeBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

/**
 * 请求验证码
 */
class VerCodeRequest : BaseRequest<HttpResponseModel<VerCodeBean>>() {
    fun requestVerCode(number: String, type: Int): VerCodeRequest {
        putString("phone", number)
        putString("showAppName", AppInfoUtils.getAppName())
        putInt("type", type)
        return this
    }
}
