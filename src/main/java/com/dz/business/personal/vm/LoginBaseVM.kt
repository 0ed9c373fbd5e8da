/*
 * Base view model for login pages. It runs the WeChat login request, reads the login response,
 * saves the token and user info on success, and reports the outcome as an Int on a LiveData
 * together with an error message. handleLoginResponse stores the login type and response before it
 * posts a status, so observers can read them through the getters when the status arrives. A
 * request exception goes through onLoginFailed, while a response the server marks as failed goes
 * through handleLoginResponse and also posts 0 to AccountRepository's loginResult.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.util.UserInfoUtil
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import livedata.CommonLiveData
import kv.BaseKv
import app.login2.AccountRepository

/**
 * / @Description: 登录base类，主要记录登录的状态
 */
open class LoginBaseVM<RI : RouteIntent> : PageVM<RI>() {

    /**
     * Posted values are 2 on both failure paths, 3 on success and 6 when the response status is 3.
     */
    private val loginStatusLiveData = CommonLiveData<Int>()

    /**
     * Read by observers after status 2: onLoginFailed sets fixed text, while handleLoginResponse
     * uses the server's msg when there is one.
     */
    private var errorMessage = ""

    //记录登录类型
    private var loginType = 0;

    /**
     * Holds the data of the last handled response, even when that response was a failure.
     */
    private var loginResponse: LoginResponseBean? = null

    /**
     * / @Description: 返回登录状态LiveData
     */
    fun getLoginStatusLiveData(): CommonLiveData<Int> {
        return loginStatusLiveData
    }

    /**
     * / @Description: 获取登录类型
     */
    fun getLoginType(): Int {
        return loginType
    }

    /**
     * 获取错误提示信息
     */
    fun getErrorMessage(): String {
        return errorMessage
    }

    /**
     * / @Description: 登录失败接口返回逻辑
     */
    fun onLoginFailed(type: Int, exception: RequestException) {
        errorMessage = "登录失败"
        AppLog.log("login", "登录失败，接口异常，type:$type, exception:${exception.message}")
        // The exception message is only logged; observers see only the generic text.
        loginStatusLiveData.setValue(2)
    }

    /**
     * / @Description: 使用微信登录
     */
    fun tryToLoginByWechat(code: String, loginSource: String) {
        // Both handlers get type 1 for this login, and setOnEnd returns the page to its normal
        // state after either success or error.
        PersonalNetwork.get().login().loginByWechat(code).setLoginSource(loginSource)
            .setOnStart {
                statusController.showWithDelay().dispatch()
            }
            .setOnSuccess { handleLoginResponse(1, it) }
            .setOnError { onLoginFailed(1, it) }
            .setOnEnd { statusController.showNormal().dispatch() }
            .execute()
    }


    /**
     * 设置错误提示信息
     */
    fun setErrorMessage(message: String) {
        errorMessage = message;
    }

    /**
     * / @Description: 获取登录响应体
     */
    fun getLoginResponse(): LoginResponseBean? {
        return loginResponse
    }

    /**
     * / @Description: 接口处理方法的保存
     */
    fun handleLoginResponse(
        type: Int,
        response: HttpResponseModel<LoginResponseBean>
    ) {
        loginType = type
        loginResponse = response.data
        // With null data, the type and response are still recorded, but no status is posted and
        // loginResult is not touched.
        response.data?.let { loginResponse ->
            if (loginResponse.status == null || loginResponse.status != 0) {
                if (loginResponse.status != null && loginResponse.status == 3) {
                    AppLog.log("login", "登录成功，需要选择登录账号")
                    loginStatusLiveData.setValue(6)
                } else {
                    AppLog.log("login", "登录成功")
                    // Status 3 is posted before the token and user info are saved.
                    loginStatusLiveData.setValue(3)
                    loginResponse.token?.let {
                        BaseKv.token = it
                    }
                    // loginUserInfo comes first, with userInfoVo as the fallback; if both are null
                    // nothing is saved and loginResult gets no post, even though 3 was already
                    // posted.
                    val userInfo = loginResponse.loginUserInfo ?: loginResponse.userInfoVo
                    if (userInfo != null) {
                        UserInfoUtil.saveUserInfo(userInfo)
                        AccountRepository.getInstance().loginResult
                            .post(1)
                    }
                }
            } else {
                AppLog.log("login", "登录失败")
                // Uses the server's msg, or the default text when msg is null.
                errorMessage = loginResponse?.msg ?: "登录失败"
                loginStatusLiveData.setValue(2)
                AccountRepository.getInstance().loginResult
                    .post(0)
            }
        }
    }

    companion object {

    }
}
