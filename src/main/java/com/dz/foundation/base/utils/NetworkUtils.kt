/*
 * Reads the active network from ConnectivityManager on each call and answers from it. Every check
 * first requires a connected network, so a network that is still connecting counts as no network.
 * A missing ConnectivityManager behaves like no active network.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * 网络状态
 */
object NetworkUtils {

    private fun activeNetwork(context: Context): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        return activeNetwork(context)?.isConnected == true
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        return isNetworkAvailable(context)
    }

    @JvmStatic
    fun isWifi(context: Context): Boolean {
        val info = activeNetwork(context)
        // Both conditions must hold, so a connected mobile network gives false.
        return info?.isConnected == true && info.type == ConnectivityManager.TYPE_WIFI
    }

    @JvmStatic
    fun isMobile(context: Context): Boolean {
        val info = activeNetwork(context)
        return info?.isConnected == true && info.type == ConnectivityManager.TYPE_MOBILE
    }

    /**
     * "WIFI", "MOBILE", 其它连接类型名, 无网络时 "NONE"
     */
    @JvmStatic
    fun getNetType(context: Context): String {
        val info = activeNetwork(context)
        if (info == null || !info.isConnected) {
            return "NONE"
        }
        // A connected network other than Wi-Fi or mobile reports its own type name, or UNKNOWN
        // when the system gives none.
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            else -> info.typeName ?: "UNKNOWN"
        }
    }
}
