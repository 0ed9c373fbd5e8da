/*
 * Stands in for the Huawei Mobile Services availability check (HMS Core, not served): services are
 * there on Huawei phones only.
 */
package com.huawei.hms.api

import android.content.Context
import vendorpush.VendorPush

object HuaweiMobileServicesUtil {
    @JvmStatic
    fun isHuaweiMobileServicesAvailable(context: Context, minVersion: Int): Int =
        if (VendorPush.isMaker("huawei") && minVersion <= HuaweiApiAvailability.getServicesVersionCode()) {
            ConnectionResult.SUCCESS
        } else {
            ConnectionResult.SERVICE_MISSING
        }
}

object HuaweiApiAvailability {
    /** The services version this app needs. */
    @JvmStatic
    fun getServicesVersionCode(): Int = 50000000
}

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
}
