package com.dz.platform.pay.base.data

import java.io.Serializable

open class OrderResult : Serializable {
    /**
     * Defaults to 0, so a fresh result reads as not successful.
     */
    var status: Int? = 0

    var tip: String = ""

    // The stored value is only written; reads are derived from status
    var isSuccess = false
        get() = status != null && status == 1

}
