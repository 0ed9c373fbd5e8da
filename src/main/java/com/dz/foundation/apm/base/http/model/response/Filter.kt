/*
 * Decides whether one network metrics record meets a single condition described by JSON fields.
 * The key picks which measurement to read from NetMetrics, the type picks the comparison, and
 * values holds the operands as strings. RuleItem combines several of these filters, and
 * RuleResponseModel applies those rules to a record.
 */
package com.dz.foundation.apm.base.http.model.response

import android.text.TextUtils
import androidx.annotation.Keep
import app.netmonitor.NetMetrics
import com.google.gson.annotations.SerializedName

@Keep
data class Filter(
    @SerializedName("key")
    var key: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("values")
    var values: List<String>?
) {
    /**
     * Maps the key to the matching NetMetrics getter. A null or unrecognised key yields null,
     * which then fails both numeric comparisons.
     */
    private fun getKeyValue(netEventModel: NetMetrics, key: String?): Any? {
        key ?: return null
        return when (key) {
            KEY_RESULT -> netEventModel.getResult()
            KEY_TS -> netEventModel.getFetchDuration()
            KEY_DNS -> netEventModel.getDnsDuration()
            KEY_TCP -> netEventModel.getConnectDuration()
            KEY_TLS -> netEventModel.getTlsDuration()
            KEY_REQ -> netEventModel.getRequestDuration()
            KEY_RSP -> netEventModel.getResponseDuration()
            KEY_URL -> netEventModel.getUrl()
            KEY_CODE -> netEventModel.getResponseCode()
            KEY_DESC -> netEventModel.getDescription()
            KEY_REQ_S -> netEventModel.getRequestBodySize()
            KEY_RSP_S -> netEventModel.getResponseBodySize()
            else -> null
        }
    }

    /**
     * Returns true only when the comparison chosen by type succeeds. A null or unknown type falls
     * through to false.
     */
    fun check(netEventModel: NetMetrics): Boolean {
        val value = getKeyValue(netEventModel, key)
        val v1 = values?.getOrNull(0)
        val v2 = values?.getOrNull(1)
        when (type) {
            // Matches when the string form of the value contains any entry of values as a
            // substring.
            TYPE_CONTAINS -> {
                values?.run {
                    this.forEach {
                        // Gson may put null elements into the list
                        if (it != null && value.toString().contains(it)) {
                            return true
                        }
                    }
                }
            }
            // Only a Long value can pass here, and the test is strictly greater than the first
            // entry. For example, values ["300"] matches 301 but not 300. An entry that does not
            // parse as a number never matches.
            TYPE_GE -> {
                if (value is Long) {
                    val temp = v1?.toLongOrNull()
                    if (temp != null && value > temp)  {
                        return true
                    }
                }
            }
            // Uses a range that excludes the lower bound and includes the upper bound. With values
            // ["100","500"], 101 through 500 match, while 100 and 501 do not. Both entries must
            // parse as Long.
            TYPE_RANG -> {
                if (value is Long) {
                    val a = v1?.toLongOrNull()
                    val b = v2?.toLongOrNull()
                    if (a != null && b != null) {
                        if (value > a && value <= b) {
                            return true
                        }
                    }
                }
            }
            // Matches when the string form of the value equals any entry exactly.
            TYPE_EQ -> {
                values?.run {
                    values?.forEach {
                        if (TextUtils.equals(it, value.toString())) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * These are the strings expected in the JSON type and key fields.
     */
    companion object {
        const val TYPE_CONTAINS = "contains"
        const val TYPE_GE = "ge"
        const val TYPE_EQ = "eq"
        const val TYPE_RANG = "range"

        const val KEY_RESULT = "result"
        const val KEY_TS = "ts"
        const val KEY_DNS = "dns"
        const val KEY_TCP = "tcp"
        const val KEY_TLS = "tls"
        const val KEY_REQ = "req"
        const val KEY_RSP = "rsp"
        const val KEY_URL = "url"
        const val KEY_CODE = "code"
        const val KEY_DESC = "desc"
        const val KEY_REQ_S = "req_s"
        const val KEY_RSP_S = "rsp_s"
    }
}
