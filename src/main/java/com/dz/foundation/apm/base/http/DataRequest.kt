/*
 * Base class for one HTTP call. Subclasses supply the default URL, headers, body, file paths and
 * response parsing. request sends the call through doNetRequest on an IO coroutine, then parses
 * the response string. Success and failure are each delivered on the main thread and followed by
 * the end step. The start step registers the request in RequestRegistry. The end step runs the end
 * callback, unregisters the request and cancels the scope.
 */
package com.dz.foundation.apm.base.http

import java.lang.reflect.Type
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.jalvovia.HttpClient
import org.json.JSONException

/**
 * 请求体
 */
abstract class DataRequest<T> : ParamsHolder {

    //请求url
    var url: String? = null

    //请求url的path
    var path: String? = null

    //开始回调
    var onStartCallback: (() -> Unit)? = null

    //结束回调
    var onEndCallback: (() -> Unit)? = null

    //解析成功回调
    var onSuccess: ((T?) -> Unit)? = null

    //失败回调
    var onError: ((requestException: RequestException) -> Unit)? = null

    //请求拦截器
    var requestInterceptor: (suspend (DataRequest<*>) -> Unit)? = null

    var responseType: Type? = null

    //请求方式：0 GET，2 上传文件，其他 POST
    private var method: Int = 1
    
    //参数
    private val params: MutableMap<String, Any?> = LinkedHashMap()
    //请求标记
    var tag: String = ""

    var ended: Boolean = false

    /**
     * Cancelled when a request ends, so any launch still pending on it is dropped.
     */
    private var scope = MainScope()

    //http客户端
    private val httpClient = HttpClient()

    override fun getParams(): MutableMap<String, Any?> {
        return params
    }

    abstract fun getDefaultUrl(): String

    abstract fun getFilePaths(): ArrayList<String>

    /**
     * Uses getDefaultUrl when url is null, empty or whitespace only.
     */
    private fun resolveUrl(): String {
        return if (url.isNullOrBlank()) {
            getDefaultUrl()
        } else {
            url!!
        }
    }

    abstract fun getHeaders(): Map<String, String>

    abstract fun getBody(): String

    @Throws(JSONException::class)
    abstract fun parseResponse(response: String): T

    private fun cancel() {
        RequestRegistry.unregister(this)
        scope.cancel()
    }

    fun doNetRequest(callback: RequestCallback) {
        // Cancelling the client call and the old scope first means a repeated call abandons the
        // earlier one.
        httpClient.cancel()
        scope.cancel()

        // A cancelled scope cannot launch again, so each run needs a new MainScope.
        scope = MainScope()
        doOnStart()
        scope.launch(Dispatchers.IO) {
            // Runs before the URL, headers and body are read, so changes it makes take effect in
            // this call.
            requestInterceptor?.invoke(this@DataRequest)
            val url1 = resolveUrl()
            val header = getHeaders()
            val body = getBody()
            httpClient.callback = callback
            httpClient.cancelled = false
            // GET sends the params in the query string, upload sends getFilePaths, and POST sends
            // getBody.
            if (method == 0) {
                httpClient.get(appendParams(url1), header, tag)
            } else if (method == 2) {
                httpClient.upload(url1, header, getFilePaths(), tag)
            } else {
                httpClient.post(url1, header, body, tag)
            }
        }
    }

    @Throws(ResponseCodeException::class)
    open fun onResponseSuccess(t: T) {
        // onSuccess runs first, then the end step, both on the main thread.
        scope.launch(Dispatchers.Main) {
            onSuccess?.invoke(t)
            doOnEnd()
        }
    }

    open fun onResponseError(throwable: Throwable) {
        scope.launch(Dispatchers.Main) {
            onError?.invoke(RequestException(throwable, this@DataRequest))
            doOnEnd()
        }
    }

    private fun doOnStart() {
        scope.launch(Dispatchers.Main) {
            onStartCallback?.invoke()
            RequestRegistry.register(this@DataRequest)
        }
    }

    private fun doOnEnd() {
        // ended is never reset here, so the end callback fires at most once per instance.
        if (ended) {
            return
        }
        ended = true
        scope.launch(Dispatchers.Main) {
            onEndCallback?.invoke()
            this@DataRequest.cancel()
        }
    }

    private fun appendParams(url: String): String {
        var newUrl = url
        try {
            val paramsBuilder = StringBuilder()
            for (key in getParams().keys) {
                paramsBuilder.append(key + "=" + URLEncoder.encode(getParams()[key].toString(), "UTF-8") + "&")
            }
            if (!newUrl.contains("?")) {
                newUrl += "?"
            }
            newUrl += paramsBuilder
        } catch (e: Exception) {
        }
        return newUrl
    }

    fun request() {
        doNetRequest(object : RequestCallback {
            override fun onSuccess(response: String?) {
                // An empty or blank body takes the error path instead of being parsed.
                if (response.isNullOrBlank()) {
                    onError(Exception("响应数据为空"))
                    return
                }
                // Parse failures, such as a JSONException, also go to onError.
                try {
                    val result: T = parseResponse(response)
                    onResponseSuccess(result)
                } catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onError(throwable: Throwable) {
                onResponseError(throwable)
            }
        })
    }
}
