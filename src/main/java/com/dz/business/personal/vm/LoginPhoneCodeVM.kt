/*
 * Drives the verification-code login screen. The phone number, login type and countdown length
 * come from the route intent. Codes are then requested and logins submitted through
 * PersonalNetwork. initFromIntent must succeed first, because tryToLogin and an argument-free
 * getVerCode send the stored phoneNum and loginType. Code-request results are set on the inherited
 * login status LiveData, and login results go to the inherited handleLoginResponse and
 * onLoginFailed.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess

class LoginPhoneCodeVM : LoginBaseVM<LoginVerifyCodeIntent>() {
  private var loginType: Int = -1
  var phoneNum: String = ""
    private set
  /**
   * Countdown length in milliseconds, replaced by an intent value or a positive server seconds
   * count, so 45 seconds becomes 45000.
   */
  var countdownMillis: Long = 60_000L

  fun initFromIntent(): Boolean {
    val intentBean: LoginVerifyCodeIntent = getRouteIntent() ?: return false
    // A type of -1 or a null or empty phone number fails setup, and a second value of zero or less
    // keeps the current countdown.
    if (intentBean.type != -1 && !intentBean.phoneNum.isNullOrEmpty()) {
      this.loginType = intentBean.type
      this.phoneNum = intentBean.phoneNum!!
      if (intentBean.second > 0) {
        countdownMillis = intentBean.second * 1000L
      }
      return true
    }
    return false
  }

  /**
   * 登录(驗證碼登錄)
   *
   * @param code        验证码
   * @param loginSource 登录来源
   */
  fun tryToLogin(code: String, loginSource: String) {
    // Passes 5 to both shared result handlers and shows the normal status again both on success
    // and in the end callback.
    PersonalNetwork.get()
      .login()
      .loginByPhone(phoneNum, code, loginType)
      .setLoginSource(loginSource)
      .setOnStart { statusController.showContent().dispatch() }
      .setOnError { throwable -> onLoginFailed(5, throwable) }
      .setOnSuccess { response: HttpResponseModel<LoginResponseBean> ->
        statusController.showNormal().dispatch()
        handleLoginResponse(5, response)
      }
      .setOnEnd {
        statusController.showNormal().dispatch()
      }
      .execute()
  }

  /**
   * 重新获取验证码
   */
  fun getVerCode(phoneNum: String? = null, loginType: Int? = null) {
    // Number and type change only when both arguments are non-null; otherwise the code is sent
    // again for the stored values.
    if (phoneNum != null && loginType != null) {
      this.phoneNum = phoneNum
      this.loginType = loginType
    }
    PersonalNetwork.get()
      .queryPaymentInfo()
      .requestVerCode(this.phoneNum, this.loginType)
      .setOnStart {
        statusController.showContent().dispatch()
      }
      .setOnError { throwable ->
        Logger2.log("login_ver_code", "重新获取验证码失败：" + throwable.message)
        statusController.showNormal().dispatch()
        setErrorMessage("网络异常，请稍后重试")
        // Status 4 means failure with getErrorMessage() set, and 5 means the code was sent.
        getLoginStatusLiveData().value = 4
      }
      .setOnSuccess { data->
        if (data.data?.result == 1){
          //验证码发送成功
          data.data?.seconds?.takeIf { it > 0 }?.let { countdownMillis = it * 1000L }
          // countdownMillis was updated just above only for positive seconds, so 30 gives 30000,
          // before observers see status 5.
          getLoginStatusLiveData().value = 5
        }else if (data.data?.result == 2){
          //说明手机号已被绑定
          Logger2.log("login_ver_code", "该手机号已绑定其他账号")
          // Uses a fixed text when the server gives no message.
          setErrorMessage(data.data?.msg ?: "该手机号已绑定其他账号")
          getLoginStatusLiveData().value = 4
        }else{
          Logger2.log("login_ver_code", "重新获取验证码失败：" + data.msg)
          setErrorMessage(data.data?.msg ?: "网络异常，请稍后重试")
          getLoginStatusLiveData().value = 4
        }
        statusController.showNormal().dispatch()
      }
      .execute()
  }

  /**
   * 一键登录
   *
   * @param token       一键登录 token
   * @param loginSource 登录来源
   */
  fun tryToLoginByOneKey(token: String, loginSource: String) {
    // Passes 4 to the shared handlers and sets no start or end status.
    PersonalNetwork.get()
      .login()
      .loginByToken(token)
      .setLoginSource(loginSource)
      .setOnError { throwable -> onLoginFailed(4, throwable) }
      .setOnSuccess { response: HttpResponseModel<LoginResponseBean> -> handleLoginResponse(4, response) }
      .execute()
  }
}
