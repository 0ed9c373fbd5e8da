/*
 * Reads device facts on demand from the application's resources and system services; nothing is
 * cached.
 */
package device

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.telephony.TelephonyManager
import com.dz.foundation.base.module.AppModule

/**
 * 设备信息: 屏幕尺寸、网络、运营商、开机时间。
 */
object DeviceInfo {

    /**
     * Size in pixels, taken from the application's display metrics.
     */
    fun getScreenWidth(): Int = AppModule.getResources().displayMetrics.widthPixels

    fun getScreenHeight(): Int = AppModule.getResources().displayMetrics.heightPixels

    /**
     * 当前网络类型(ConnectivityManager.TYPE_*)，无网络时为 -1。
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(): Int {
        val cm = AppModule.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Returns -1 when the service is missing or no network is active.
        return cm?.activeNetworkInfo?.type ?: -1
    }

    /**
     * 运营商名称，取不到时为空串。
     */
    fun getCarrier(): String {
        val tm = AppModule.getApplication()
            .getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Empty when the telephony service is missing.
        return tm?.networkOperatorName ?: ""
    }

    /**
     * 开机时刻(毫秒时间戳)。
     */
    fun getBootTime(): Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()
}
