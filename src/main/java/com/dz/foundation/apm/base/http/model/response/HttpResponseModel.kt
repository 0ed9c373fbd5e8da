/*
 * Wraps an HTTP reply's code, message, timestamp and payload; isSuccess holds only when code
 * equals zero.
 */
package com.dz.foundation.apm.base.http.model.response

import java.io.Serializable

class HttpResponseModel<T> : Serializable {
    var code: Int = -1

    var msg: String? = null

    var timestamp: Long = 0

    var data: T? = null

    companion object {

        private var CODE_SUCCESS: Int = 0

    }

    val isSuccess: Boolean
        get() {
            return code == CODE_SUCCESS
        }
}
