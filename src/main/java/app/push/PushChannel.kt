/*
 * Push channel contract: take a callback, report device support, and register, declaring
 * VivoPushException for Java callers.
 */
package app.push

import android.content.Context
import com.vivo.push.util.VivoPushException

interface PushChannel {
    /**
     * 设置渠道回调
     */
    fun setCallback(pushCallback: PushCallback)

    /**
     * 判断当前设备和系统是否支持
     */
    fun isSupported(context: Context): Boolean

    @Throws(VivoPushException::class)
    fun register(context: Context)
}
