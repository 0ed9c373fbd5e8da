/*
 * Builds the device part of the cert request body: "android" plus the OS release, the build brand
 * and model, and a fixed SDK version string.
 */
package com.dz.platform.dzcert

import android.os.Build

/**
 * 获取设备基本信息
 */
class DeviceInfo {
    companion object {
        /**
         * 获取系统版本
         * 格式 : android13
         */
        private fun getOsVersion(): String {
            val release = Build.VERSION.RELEASE
            return "android${release}"
        }

        /**
         * 获取sdk的版本
         * @return String SDK的版本
         *
         */
        private fun getSdkVersion(): String {
            return "1.0.0.01"
        }

        /**
         * 获取设备基本信息
         * @return Map<String, Any?>
         */
        fun getDeviceInfo(): MutableMap<String, Any?> {
            // Returns a new mutable map on each call, so callers can add keys without affecting
            // later calls.
            return mutableMapOf(
                "osVersion" to getOsVersion(),
                "brand" to Build.BRAND,
                "model" to Build.MODEL,
                "sdkVersion" to getSdkVersion()
            )
        }
    }
}
