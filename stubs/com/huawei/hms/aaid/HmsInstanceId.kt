/*
 * Stands in for the HMS push token service (not served): getToken answers the token the vendor
 * issues to this app's app id, and fails without an app id or where the services are missing.
 */
package com.huawei.hms.aaid

import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.api.HuaweiMobileServicesUtil
import com.huawei.hms.common.ApiException
import vendorpush.VendorPush

class HmsInstanceId private constructor(private val context: Context) {

    @Throws(ApiException::class)
    fun getToken(appId: String, scope: String): String {
        if (HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context,
                HuaweiApiAvailability.getServicesVersionCode()) != ConnectionResult.SUCCESS) {
            throw ApiException(ConnectionResult.SERVICE_MISSING, "HMS Core is missing")
        }
        if (appId.isEmpty()) throw ApiException(907135000, "no app id")
        return VendorPush.token("huawei/$scope", context, appId)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = HmsInstanceId(context.applicationContext)
    }
}
