/*
 * Gives access to device and manifest values and starts attribution tracking. getDeviceId caches
 * ANDROID_ID in a companion field, but only after privacy consent. getMetaData reads integer
 * manifest metadata, which ttAppId uses to look up the attribution app id. initTtConvertSdk builds
 * an AppConfig from that id and the version name, passes the AppLog service to ConvertSdk, and
 * then initialises AppLog.
 */
package app.convert

import analytics.AppConfig
import analytics.AppLog
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import app.convertsdk.ConvertSdk
import com.dz.business.base.utils.AppInfoUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2

class DeviceInfo {
    companion object {
        /**
         * This field is shared by all callers; it stays null or empty until a read after consent
         * returns a value.
         */
        private var deviceId: String? = null

        fun getDeviceId(context: Context): String {
            // Before consent this returns "" without reading or caching, so a later call after
            // consent still does the lookup.
            if (AppInfoUtils.isPrivacyAgreed().not()) return ""
            // An empty or null cached value is read again on the next call instead of being kept.
            if (deviceId.isNullOrEmpty()) {
                deviceId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
            return deviceId ?: ""
        }

        fun getMetaData(context: Context, key: String): String? {
            return try {
                val packageManager = context.packageManager
                val applicationInfo = packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                // Bundle.getInt returns 0 for a missing key, which gives "0". A null metaData or a
                // lookup failure throws inside the try, and the catch turns that into null.
                val resId = applicationInfo.metaData.getInt(key)
                resId.toString()
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * TT SDK投放的AppId
         */
        val ttAppId: String
            get() {
                // This is evaluated again on every access. A null result becomes "".
                val value = getMetaData(AppModule.getApplication(), "com.tt.convert.appId")
                return value ?: ""
            }

        /**
         * 初始化TT广告归因
         */
        fun initTtConvertSdk() {
            val appId = ttAppId
            Logger2.d("TTConvertUtil", "initSdk appId=$appId")
            val config = AppConfig(appId, AppModule.getAppVersionName())
            config.setServiceConfigId(0)
            config.setAutoPageEnabled(false)
            config.setCollectEnabled(false)
            config.setSecureEnabled(false)
            AppLog.setTrackEnabled(true)
            config.setAutoTrack(true)
            // ConvertSdk gets AppLog.getService() before AppLog.init runs with the config built
            // above.
            ConvertSdk.getInstance().initSdkInstance(
                AppModule.getApplication(),
                AppLog.getService()
            )
            AppLog.init(AppModule.getApplication(), config)
        }
    }
}
