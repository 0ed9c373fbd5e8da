/*
 * Holds dpAction and tip; counts as available only when dpAction is non-empty.
 */
package com.dz.platform.pay.base.data

import android.text.TextUtils

class ALIWapOrderInfo(
    var dpAction: String?,
    var tip: String?
) : PayOrderInfo() {
    override fun isAvailable(): Boolean {
        return !TextUtils.isEmpty(dpAction)
    }
}
