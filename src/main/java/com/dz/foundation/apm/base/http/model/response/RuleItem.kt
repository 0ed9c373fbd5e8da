/*
 * A named rule that matches a metrics record only when every one of its filters passes.
 */
package com.dz.foundation.apm.base.http.model.response

import androidx.annotation.Keep
import app.netmonitor.NetMetrics
import com.google.gson.annotations.SerializedName

@Keep
data class RuleItem(
    @SerializedName("filters")
    var filters: List<Filter>?,

    @SerializedName("rule_name")
    var ruleName: String?
)  {
    /**
     * A null filter list never matches, while an empty list matches everything. The loop stops at
     * the first filter that fails.
     */
    fun check(netEventModel: NetMetrics): Boolean {
        filters ?: return false
        filters?.forEach {
            val isMatch = it.check(netEventModel)
            if (!isMatch) {
                return false
            }
        }
        return true
    }
}
