/*
 * Keeps stuck data in memory under the id and amount joined by "-", e.g. "12-5.0", or "12-null"
 * when the amount is null, plus the latest stuck request.
 */
package com.dz.business.recharge.utils

import com.dz.business.base.recharge.data.StuckData
import recharge.StuckRequest

class StuckDataCache {

    val stuckDataMap = mutableMapOf<String, StuckData>()

    fun putStuckData(bookId: String?, price: Double?, stuckData: StuckData) {
        stuckDataMap[bookId + "-" + price] = stuckData
    }

    fun getStuckData(bookId: String?, price: Double?): StuckData? {
        return stuckDataMap[bookId + "-" + price]
    }

    var request: StuckRequest? = null

}
