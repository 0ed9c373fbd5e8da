/*
 * Carries an HTTP status code plus a message exposed as non-null.
 */
package com.dz.foundation.network.requester

/**
 *    状态码异常
 * */
class HttpCodeException(val code: Int, msg: String) : Exception(msg) {
    override val message: String
        get() = super.message!!
}
