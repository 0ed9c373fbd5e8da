/*
 * A Gson-serialised network monitoring record that extends RecordData with the request URL and
 * integer timing and size values. Each property is written under the short JSON key given in its
 * SerializedName.
 */
package com.dz.foundation.apm.monitoring.net

import androidx.annotation.Keep
import com.dz.foundation.apm.base.http.model.request.RecordData
import com.google.gson.annotations.SerializedName

/**
 * @Description: 网络监控数据
 */
@Keep
class NetRecordData : RecordData() {

    @SerializedName("url")
    var url: String? = null

    @SerializedName("dns")
    var dns: Int? = null

    @SerializedName("tcp")
    var tcp: Int? = null

    @SerializedName("tls")
    var tls: Int? = null

    @SerializedName("req")
    var req: Int? = null

    @SerializedName("rsp")
    var rsp: Int? = null

    @SerializedName("ts")
    var ts: Int? = null

    @SerializedName("req_s")
    var reqS: Int? = null

    @SerializedName("rsp_s")
    var rspS: Int? = null

    /**
     * These are the fixed outcome strings for a record: success, a network error, or an error
     * code.
     */
    companion object {
        const val RESULT_SUCCESS = "success"
        const val RESULT_NET_ERROR = "net_error"
        const val RESULT_CODE_ERROR = "code_error"
    }
}
