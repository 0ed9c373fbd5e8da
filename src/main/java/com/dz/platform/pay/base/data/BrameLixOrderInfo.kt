/*
 * Counts as available whenever dpAction is non-empty; referer and tipText are not checked.
 */
package com.dz.platform.pay.base.data

import android.text.TextUtils

class BrameLixOrderInfo(
    var dpAction: String, var referer: String?
) : PayOrderInfo() {
    override fun isAvailable(): Boolean {
        return !(TextUtils.isEmpty(dpAction))
    }

    var tipText: String? = null
}
