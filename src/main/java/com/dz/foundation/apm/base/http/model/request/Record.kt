/*
 * Wraps typed record data with a type tag for Gson serialization; TYPE_NET is the tag for network
 * records.
 */
package com.dz.foundation.apm.base.http.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Record<T : RecordData>(
        @SerializedName("type")
        var type: String,
        @SerializedName("data")
        var data: T) : Serializable {

    companion object {
        const val TYPE_NET = "net"
    }
}
