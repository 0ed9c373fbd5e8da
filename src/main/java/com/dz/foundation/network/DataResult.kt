/*
 * Holds a synchronous request's result: either the parsed data or the error.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

class DataResult<T> {
    var data: T? = null
    var error: RequestException? = null
    fun hasData(): Boolean {
        return data != null
    }
}
