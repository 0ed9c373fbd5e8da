/*
 * Wraps a failure from a DataRequest and keeps a reference to that request. Its helpers classify
 * the cause, and message turns the cause into text for the user.
 */
package com.dz.foundation.apm.base.http

import android.net.ParseException
import android.text.TextUtils
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException

class RequestException(throwable: Throwable?, val dataRequest: DataRequest<*>) : Exception(throwable) {

    /**
     * Set only when the cause is a HttpCodeException or a ResponseCodeException; otherwise it
     * stays null.
     */
    var errorCode: Int? = null

    init {
        if (throwable is HttpCodeException) {
            errorCode = throwable.code
        } else if (throwable is ResponseCodeException) {
            errorCode = throwable.code
        }
    }

    fun isHttpCodeException() = this.cause is HttpCodeException

    fun isResponseCodeException() = this.cause is ResponseCodeException

    /**
     * 网络异常
     */
    fun isNetWorkError(): Boolean {
        // Only these five cause types count as network errors, so other IOExceptions return false.
        return cause is ConnectException ||
                cause is SocketTimeoutException ||
                cause is UnknownHostException ||
                cause is InterruptedIOException ||
                cause is SSLException
    }

    /**
     * JSON and parse errors get the cause's message followed by the generic text. Connection,
     * timeout, unknown-host, any IOException and HttpCodeException causes get only the generic
     * text. Any other cause returns its own message when that message is non-empty, and otherwise
     * the generic text.
     */
    override val message: String
        get() {
            val cause = this.cause
            return if (cause is JSONException || cause is ParseException) {
                "${cause!!.message}网络异常，请稍后重试"
            } else if (cause is ConnectException
                || cause is SocketTimeoutException
                || cause is UnknownHostException
                || cause is IOException
                || cause is HttpCodeException
            ) {
                "网络异常，请稍后重试"
            } else if (!TextUtils.isEmpty(cause?.message)) {
                cause!!.message.toString()
            } else {
                "网络异常，请稍后重试"
            }
        }

    companion object {
        private const val BAD_GATEWAY = 502
        private const val GATEWAY_TIMEOUT = 504
        private const val FORBIDDEN = 403
        private const val SERVICE_UNAVAILABLE = 503
        private const val INTERNAL_SERVER_ERROR = 500
        private const val REQUEST_TIMEOUT = 408
        private const val UNAUTHORIZED = 401
        private const val NOT_FOUND = 404
    }
}
