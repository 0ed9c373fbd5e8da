/*
 * Receives the responses the WeChat SDK delivers to this activity and routes them onward. Pay
 * responses are wrapped and posted to the WxPayApi requestWxPay channel. Auth results, and any
 * response with a nonzero errCode, go to the callback that WxLoginRequester holds. onCreate builds
 * and registers the API object, and both onCreate and onNewIntent hand the current intent to the
 * SDK, which calls onResp. The activity finishes after each response, when the SDK reports the
 * intent as unhandled, or when handling throws.
 */
package com.dz.platform.login.wechat

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.pay.WxPayApi
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.pay.paycore.bean.WxPayOnRespBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class BaseWXEnTryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent depends on it, which works because onCreate runs first for
     * each instance.
     */
    lateinit var api: IWXAPI

    companion object {
        /**
         * Read at call time by both this activity and WxLoginRequester, so it must be set before
         * either creates an API object.
         */
        var WECHAT_APP_ID = ""
    }

    fun notifyPayResult(resp: BaseResp) {
        Logger2.i(
            "Recharge",
            "----onResp微信SDK支付接收返回结果: ${resp.errCode} errMsg ${resp.errStr}"
        )
        // The first field is true only for pay-type responses; onResp calls this method only for
        // that type, so on that path it is always true.
        val wxPayBean = WxPayOnRespBean(
            resp.type == ConstantsAPI.COMMAND_PAY_BY_WX,
            resp.errCode,
            resp.errStr,
            resp.transaction,
            resp.openId
        )
        //回调
        WxPayApi.getApi().requestWxPay().post(wxPayBean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(applicationContext, WECHAT_APP_ID, true)
        api.registerApp(WECHAT_APP_ID)
        try {
            // A false return means the intent carried no SDK message, so the activity closes
            // instead of staying open with nothing to handle.
            if (!api.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before handleIntent reads this.intent; without it the original
        // launch intent would be parsed again.
        setIntent(intent)
        try {
            if (!api.handleIntent(this.intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        Logger2.d(
            "login_wechat",
            "Wx_errorCode:${baseResp.errCode}___errorStr:${baseResp.errStr}"
        )
        //微信支付结果
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            notifyPayResult(baseResp)
        }

        if (baseResp.errCode == 0) { // errCode == 0 标识操作正常
            if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {// 请求类型
                // The cast holds because auth-type responses arrive as SendAuth.Resp. If the weak
                // reference has been cleared, the code is dropped without notice.
                WxLoginRequester.callbackRef?.get()?.onResult(true, (baseResp as SendAuth.Resp).code, "获取微信code成功")
            } else if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // 支付结果已在上方处理
            }
        } else {// 请求失败
            WxLoginRequester.callbackRef?.get()?.onResult(false, "${baseResp.errCode}", baseResp.errStr?:"登录失败")
        }
        // Runs on every response, whether it succeeded or failed.
        finish()
    }
}
