/*
 * Registers this app with Xiaomi push and connects a logger to the SDK. register hands the current
 * callback to MiPushReceiver before calling oT_2.k3R, because the registration outcome arrives
 * later in MiPushReceiver.onCommandResult rather than as a return value. Registration happens only
 * in the main process, while the logger is installed in every process that calls register.
 */
package com.dz.platform.push.xiaomi

import android.content.Context
import android.util.Log
import com.dz.foundation.base.utils.ProcessUtils
import com.xiaomi.mipush.sdk.I_2
import com.xiaomi.mipush.sdk.oT_2
import logging.LogSink
import app.push.DeepLinkUtils
import app.push.PushCallback
import app.push.PushStateListener

/**
 * describe：小米推送客户端
 */
class MiPushClient : PushStateListener {

    private var callback: PushCallback? = null

    override fun setCallback(callback: PushCallback) {
        this.callback = callback
    }

    override fun isSupported(context: Context): Boolean {
        // The result comes straight from oT_2.cSeW; nothing else is checked.
        return oT_2.cSeW(context)
    }

    override fun register(context: Context) {
        if (isMainProcess(context)) {
            MiPushReceiver.setRegisterCallback(callback)
            // 注册push服务，注册结果由MiPushReceiver接收
            oT_2.k3R(context,
                DeepLinkUtils.getMetaData(context, "MIPUSH_APPID", "XM_"),
                DeepLinkUtils.getMetaData(context, "MIPUSH_APPKEY", "XM_")
            )
        }
        I_2.t(context, MiPushLogger())

    }

    private fun isMainProcess(context: Context): Boolean {
        // The main process is the one whose process name equals the package name.
        return context.packageName == ProcessUtils.getProcessName(context)
    }

    internal class MiPushLogger : LogSink {

        override fun log(content: String) {
            Log.d("PUSH_MI", content)
        }

        override fun log(content: String, t: Throwable) {
            Log.d("PUSH_MI", content, t)
        }
    }
}
