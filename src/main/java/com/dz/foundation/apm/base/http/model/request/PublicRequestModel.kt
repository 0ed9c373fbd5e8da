/*
 * Gathers the common app, device and user fields sent with requests, serialized by Gson under
 * short keys. create() fills a new instance from ApmInit's application and config fetcher. Fields
 * such as OS version, model, brand, locale and time are set when the object is constructed. The
 * version name is cached in the companion, so the package manager is asked only until a non-empty
 * name is found.
 */
package com.dz.foundation.apm.base.http.model.request

import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.annotation.Keep
import com.dz.foundation.apm.base.ApmInit
import com.google.gson.annotations.SerializedName
import com.dz.foundation.base.utils.NetworkUtils
import java.util.Locale

@Keep
class PublicRequestModel {

    @SerializedName("pkna")
    /**
     * 应用唯一标识
     */
    var pkna : String? = null

    @SerializedName("vn")
    /**
     * 应用版本号
     */
    var vn : String? = null

    @SerializedName("os")
    var os : String = "android"

    @SerializedName("osv")
    var osv : String = Build.VERSION.SDK_INT.toString()

    @SerializedName("pline")
    var pline : String? = ""

    @SerializedName("chid")
    /**
     * 应用渠道ID
     */
    var chid : String? = null

    @SerializedName("did")
    var deviceId : String? = null

    @SerializedName("sensor_id")
    var sensorId : String? = null

    @SerializedName("uid")
    var uid : String? = null

    @SerializedName("model")
    var model : String = Build.MODEL

    @SerializedName("brand")
    var brand : String = Build.BRAND

    @SerializedName("country")
    var country : String = Locale.getDefault().country

    @SerializedName("lang")
    var lang : String = Locale.getDefault().language

    /**
     * Set at construction, so this is when the instance was created, not when it is sent.
     */
    @SerializedName("time")
    var time : String = System.currentTimeMillis().toString()

    @SerializedName("net_type")
    var netType : String? = null

    companion object {
        /**
         * Fields that depend on ApmInit.application, such as pkna, vn and netType, stay null when
         * it is null.
         */
        fun create() : PublicRequestModel {
            val publicRequestModel = PublicRequestModel()
            val publicConfig = ApmInit
            publicRequestModel.pkna = ApmInit.application?.packageName
            publicRequestModel.vn = ApmInit.application?.let { getVersionName(it) }
            publicRequestModel.chid = publicConfig.configFetcher.channelCode()
            publicRequestModel.deviceId = publicConfig.configFetcher.deviceId()
            publicRequestModel.sensorId = publicConfig.configFetcher.sensorDistinctId()
            publicRequestModel.uid = publicConfig.configFetcher.userId()
            ApmInit.application?.let { publicRequestModel.netType = NetworkUtils.getNetType(it) }
            publicRequestModel.pline = publicConfig.configFetcher.pLine()
            return publicRequestModel
        }

        /**
         * 获取版本名称
         */
        private var versionName = ""
        /**
         * Returns the cached name when set. Otherwise it reads the name from the package manager;
         * if the lookup fails or gives an empty name, the cache stays empty and later calls retry.
         */
        fun getVersionName(application: Application): String {
            if (!TextUtils.isEmpty(versionName)) return versionName
            try {
                val packageManager = application.packageManager
                val packageInfo = packageManager.getPackageInfo(application.packageName, 0)
                if (!TextUtils.isEmpty(packageInfo.versionName)) {
                    versionName = packageInfo.versionName
                }
            } catch (e: Exception) {
            }
            return versionName
        }
    }
}
