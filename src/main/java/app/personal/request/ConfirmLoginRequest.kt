/*
 * Builds the second-confirmation login call. Each setter writes named parameters into the request
 * and returns the same instance, so setLoginSource and confirmLogin can be chained in either order
 * before sending. The response is read as HttpResponseModel of LoginResponseBean.
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

/**
 * 二次确认登录请求
 *
 */
class ConfirmLoginRequest : BaseRequest<HttpResponseModel<LoginResponseBean>>() {
    fun setLoginSource(source: String): ConfirmLoginRequest {
        putString("loginSource", source)
        return this
    }

    /**
     * 二次确认登录
     *
     * @param confirmInfo 二次确认信息
     * @param loginUserId 登录用户id
     * @param type        登录类型
     */
    fun confirmLogin(
        confirmInfo: String,
        loginUserId: Int,
        type: Int
    ): ConfirmLoginRequest {
        putString("confirmInfo", confirmInfo)
        putInt("loginUserId", loginUserId)
        putInt("type", type)
        return this
    }
}
