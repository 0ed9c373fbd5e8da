/*
 * Drives the splash screen's start-up requests. initData runs the init request, publishes a result
 * that has a user id through userLiveData, then registers for push and resets the Bugly parameters
 * with that id. uploadPushInfo skips guests and registers the device with PushRegistrar. On
 * success it sends the registration id and a numeric platform code to the server. Init and push
 * failures are both ignored.
 */
package com.dz.business.splash.vm

import app.push.PushCallback
import app.service2.InitCallback
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.vm.PageVM
import com.dz.business.splash.data.HoldPopSwitchBean
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.platform.bugly.BuglyUtil

import livedata.CommonLiveData

import selvirex.PushRegistrar

import app.request.ApiHolder

class SplashActivityVM : PageVM<RouteIntent>() {
    val userLiveData = CommonLiveData<InitBean>()
    val holdPopLiveData = CommonLiveData<HoldPopSwitchBean>()

    fun initData() {
        InitUtil.doInitRequest(
            object : InitCallback {
                override fun onInit(data: InitBean?) {
                    // A result without a userId is not published, yet the push upload and the
                    // Bugly reset below still run. In that case Bugly receives an empty string as
                    // the id.
                    if (data?.userId != null) {
                        userLiveData.value = data
                    }
                    Logger2.d("上报push信息", "用户注册成功，开始上报")
                    uploadPushInfo()
                    BuglyUtil.resetParams(data?.userId ?: "")
                }

                override fun onError(exception: RequestException?) {
                }

            }
        )
    }

    // Maps the push channel name to the code expected by the server
    fun convertPushType(pushType: String): String {
        // For example, "oppo" gives "3". Any unlisted channel gives an empty string, which is
        // still sent as the platform.
        return when (pushType) {
            "huawei" -> "2"
            "xiaomi" -> "5"
            "oppo" -> "3"
            "vivo" -> "4"
            "honor" -> "6"
            else -> ""
        }
    }

    fun uploadPushInfo() {
        // Guest sessions never register or report a push id.
        if (AppInfoUtils.isGuest()) return
        PushRegistrar.register(
            AppModule.getApplication(),
            object : PushCallback {
                override fun onFailure(pushType: String, msg: String) {
                }

                override fun onSuccess(pushType: String, registerId: String) {
                    Logger2.d(
                        "上报push信息",
                        "读取本地push信息：pushType=$pushType  cid = $registerId"
                    )
                    ApiHolder.create().fetchCid().withCidAndPlatform(
                        registerId, convertPushType(pushType)
                    ).setOnSuccess {
                        val data = it.data
                        if (data != null) {
                            // Only logs whether the server returned status 1; nothing else is done
                            // with the response.
                            Logger2.d("上报push信息", "上报结果成功 ${data.status == 1}")
                        }
                    }.execute()
                }
            }
        )
    }

}
