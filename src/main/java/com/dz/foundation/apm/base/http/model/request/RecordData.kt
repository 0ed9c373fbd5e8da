/*
 * Open base for record payloads with a description, record time and result; subclasses add fields
 * and inherit these Gson keys.
 */
package com.dz.foundation.apm.base.http.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RecordData : Serializable {
        @SerializedName("desc")
        var desc: String? = null
        /**
         * 统计时间点
         */
        @SerializedName("rec_time")
        var recTime: Long? = null
        @SerializedName("result")
        var result: String? = null

}
