/*
 * Carries a status code. Reading message throws if it was built with null.
 */
package com.dz.foundation.apm.base.http

class HttpCodeException(val code: Int, message: String?) : Exception(message) {
    override val message: String
        get() = super.message!!
}
