/*
 * Wraps any failure raised while running a DataRequest, keeping that request alongside it. The
 * numeric code of an HttpCodeException or ResponseCodeException cause is copied into errorCode.
 * The message property turns the cause into user-facing text, and the is* methods classify the
 * cause.
 */
package com.dz.foundation.network.requester

import android.net.ParseException
import android.text.TextUtils
import com.dz.foundation.network.DataRequest
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException

/**
 *    api请求过程中的异常
 * */
class RequestException(e: Throwable, val dataRequest: DataRequest<*>) : Exception(e) {
    /**
     * Stays null when the cause carries no code, for example a plain IOException.
     */
    var errorCode:Int?=null
    init {
        if(e is HttpCodeException){
            errorCode=e.code
        }else if(e is ResponseCodeException){
            errorCode=e.code
        }
    }
    companion object {
        private const val BAD_GATEWAY = 502
        private const val FORBIDDEN = 403
        private const val GATEWAY_TIMEOUT = 504
        private const val INTERNAL_SERVER_ERROR = 500
        private const val NOT_FOUND = 404
        private const val REQUEST_TIMEOUT = 408
        private const val SERVICE_UNAVAILABLE = 503
        private const val UNAUTHORIZED = 401
    }

    /***
     * 获取报错信息
     */
    override val message: String
        get() {
            // JSON and parse errors keep their own text before the fixed notice; connection, IO
            // and HTTP-code errors give only the fixed notice. Anything else, including
            // ResponseCodeException, shows its own message, so a server message "余额不足" reaches the
            // user unchanged; an empty or null message falls back to the notice.
            val e = cause
            return when {
                e is JSONException || e is ParseException -> "${e.message}网络异常，请稍后重试"
                e is ConnectException || e is SocketTimeoutException || e is UnknownHostException || e is IOException || e is HttpCodeException -> "网络异常，请稍后重试"
                else -> e?.run { if (!TextUtils.isEmpty(message)) message else "网络异常，请稍后重试" }?.toString()?:"网络异常，请稍后重试"
            }
        }

    fun isResponseCodeException():Boolean{
        return cause is ResponseCodeException
    }

    fun isHttpCodeException():Boolean {
        return cause is HttpCodeException
    }

    /**
     * Narrower than the IO branch of message: a plain IOException or HttpCodeException is not
     * counted, while SSLException and InterruptedIOException are.
     */
    fun isNetWorkError() :Boolean {
        val e = cause
        return e is ConnectException || e is SocketTimeoutException || e is UnknownHostException
                || e is InterruptedIOException || e is SSLException
    }

}
