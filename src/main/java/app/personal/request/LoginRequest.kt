/*
 * Fills login parameters for one of three modes. Each loginBy method writes the credential under
 * "code" and a loginMode value of 1, 4 or 5, then returns this so setLoginSource can be chained.
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

/**
 * 登录
 */
class LoginRequest : BaseRequest<HttpResponseModel<LoginResponseBean>>() {
    fun loginByWechat(wechatCode: String): LoginRequest {
        putString("code", wechatCode)
        putInt("loginMode", 1)
        putInt("type", 0)
        return this
    }

    fun setLoginSource(source: String): LoginRequest {
        putString("loginSource", source)
        return this
    }

    fun loginByToken(token: String): LoginRequest {
        putString("code", token)
        putInt("loginMode", 4)
        putInt("type", 0)
        return this
    }

    /**
     *
     * @param phone         手机号
     * @param code          验证码
     */
    fun loginByPhone(phone: String, code: String, type: Int): LoginRequest {
        // Phone login is the only mode that sends a phone number and takes type from the caller;
        // the other modes set type to 0.
        putString("code", code)
        putInt("loginMode", 5)
        putString("phone", phone)
        putInt("type", type)
        return this
    }
}
