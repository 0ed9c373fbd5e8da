/*
 * Base class for one HTTP request whose subclass supplies the default URL, headers, content type,
 * form keys and response parsing, while this class sends the request through its IRequester as
 * GET, POST or form. On the async path, execute hands a callback to doNetRequest, which runs the
 * interceptor and the send on IO. The callback parses the response and asks
 * RequestManager.interceptRequest, then onResponseSuccess or onResponseError switches to Main to
 * run the user callbacks and doOnEnd. requestSync sends with setSync(true) and returns a
 * DataResult that its callback fills. doOnStart registers the request with RequestManager, and
 * doOnEnd unregisters it and cancels the scope.
 */
package com.dz.foundation.network

import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import app.network.HttpRequester
import app.params.ParamsHolder
import java.lang.reflect.Type
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException
import requester.IRequester
import requester.RequestCallback

/**
 * 数据请求的基类
 */
abstract class DataRequest<T> : ParamsHolder {
    /**
     * Request parameters; for GET they are encoded into the query string, for POST they are read
     * through ParamsHolder.
     */
    override val params: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Each request owns one requester; both send paths cancel its previous call before reusing it.
     */
    private val requester: IRequester = HttpRequester()
    var tag = ""
    private var url: String? = null
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((RequestException) -> Unit)? = null
    var responseType: Type? = null

    // 0：GET，1：POST，2：表单
    private var requestType = 1
    var onStart: (() -> Unit)? = null
    var onEnd: (() -> Unit)? = null
    private var cacheKey: String? = null
    var interceptor: (suspend (DataRequest<*>) -> Unit)? = null
    /**
     * Makes doOnEnd run once per run and makes abort a no-op after the end; doOnStart clears it
     * again on Main.
     */
    private var finished = false
    /**
     * Replaced in doNetRequest because cancelRequest cancels it at the end of every run, and a
     * cancelled scope launches nothing.
     */
    private var scope = MainScope()
    open fun execute() {
        doNetRequest(object : RequestCallback {
            override fun onFail(e: Throwable) {
                Logger2.logError(e)
                // A failure is reported to RequestManager first, then to onError on Main.
                RequestManager.dispatchError(RequestException(e, this@DataRequest))
                onResponseError(e)
            }

            override fun onSuccess(response: String?) {
                if (response.isNullOrBlank()) {
                    onFail(Exception("响应数据为空"))
                    return
                }
                try {
                    val result: T = parseResponse(response)
                    // When RequestManager consumes the result, neither onSuccess nor doOnEnd is
                    // called from here.
                    if (RequestManager.interceptRequest(this@DataRequest, result)) {
                        return
                    }
                    onResponseSuccess(result)
                } catch (e: Throwable) {
                    onFail(e)
                }

            }

        })
    }

    fun requestSync(): DataResult<T> {
        val dataResult = DataResult<T>()
        val callback = object : RequestCallback {
            // A synchronous failure is only stored; it is neither dispatched to RequestManager nor
            // passed to onError.
            override fun onFail(e: Throwable) {
                dataResult.error = RequestException(e, this@DataRequest)
            }

            override fun onSuccess(response: String?) {
                if (response.isNullOrBlank()) {
                    onFail(Exception("响应数据为空"))
                    return
                }
                try {
                    val result: T = parseResponse(response)
                    if (RequestManager.interceptRequest(this@DataRequest, result)) {
                        return
                    }
                    dataResult.data = result
                } catch (e: Throwable) {
                    onFail(e)
                }
            }

        }
        // Unlike doNetRequest, no interceptor runs and the send happens on the caller's thread.
        requester.cancel()
        doOnStart()
        val url: String = this.getUrl()
        val params: Map<String, String?> = this.getHeaders()
        val contentType: String = this.getContentType()
        requester.setCallback(callback)
        requester.setSync(true)
        if (requestType == 0) {
            requester.doGet(buildQuery(url), params, tag)
        } else if (requestType == 2) {
            requester.doPostForm(url, params, getFormKeys(), tag)
        } else {
            requester.doPost(url, params, contentType, tag)
        }
        // Both fields stay null if RequestManager consumed the result.
        return dataResult
    }

    /**
     * Cancels the transport and ends the lifecycle so onEnd runs, but onError does not.
     */
    fun abort() {
        if (finished) {
            return
        }
        requester.cancel()
        doOnEnd()
    }

    @Throws(ResponseCodeException::class)
    open fun onResponseSuccess(model: T) {
        // 切换到主线程
        scope.launch(Dispatchers.Main) {
            onSuccess?.invoke(model)
            doOnEnd()
        }
    }

    open fun onResponseError(e: Throwable) {
        // 切换主线程
        scope.launch(Dispatchers.Main) {
            onError?.invoke(RequestException(e, this@DataRequest))
            doOnEnd()
        }

    }

    private fun doOnEnd() {
        if (finished) {
            return
        }
        finished = true
        scope.launch(Dispatchers.Main) {
            onEnd?.invoke()
            // Runs last in this coroutine because it cancels the scope that the coroutine runs in.
            cancelRequest()
        }
    }

    fun setRequestType(requestType: Int): DataRequest<T> {
        this.requestType = requestType
        return this
    }

    abstract fun buildDefaultUrl(): String

    fun setUrl(url: String): DataRequest<T> {
        this.url = url
        return this
    }

    private fun getUrl(): String {
        // A null or blank URL falls back to buildDefaultUrl.
        return if (url.isNullOrBlank()) {
            buildDefaultUrl()
        } else url!!
    }

    abstract fun getFormKeys(): ArrayList<String>

    fun setCacheKey(cacheKey: String?): DataRequest<T> {
        this.cacheKey = cacheKey
        return this
    }

    fun getCacheKey(): String? {
        return cacheKey
    }

    @Throws(JSONException::class)
    abstract fun parseResponse(response: String): T
    abstract fun getHeaders(): Map<String, String?>

    abstract fun getContentType(): String
    private fun cancelRequest() {
        RequestManager.removeRequest(this)
        scope.cancel()
    }

    fun doNetRequest(
        callback: RequestCallback,
    ) {
        // Cancelling both the old call and the old scope drops any Main callbacks still pending
        // from a previous run before the new one starts.
        requester.cancel()
        scope.cancel()
        scope = MainScope()
        doOnStart()
        scope.launch(Dispatchers.IO) {
            try {
                // The interceptor suspends on IO before the URL and headers are read, so it can
                // still change them or the params.
                interceptor?.invoke(this@DataRequest)
                val url: String = this@DataRequest.getUrl()
                val params: Map<String, String?> = this@DataRequest.getHeaders()
                val contentType: String = this@DataRequest.getContentType()
                requester.setCallback(callback)
                requester.setSync(false)
                if (requestType == 0) {
                    requester.doGet(buildQuery(url), params, tag)
                } else if (requestType == 2) {
                    requester.doPostForm(url, params, getFormKeys(), tag)
                } else {
                    requester.doPost(url, params, contentType, tag)
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled scope is not reported as a failed
                // request.
                if (e is CancellationException) {
                    throw e
                }
                callback.onFail(e)
            }
        }

    }

    private fun buildQuery(url: String): String {
        var query = url
        try {
            val sb = StringBuilder()
            for (key in params.keys) {
                sb.append(key).append("=").append(URLEncoder.encode(params[key].toString(), "UTF-8"))
                    .append("&")
            }
            // If the URL already has a query string, the params are appended after it with an
            // & separator when one is missing.
            if (!query.contains("?")) {
                query += "?"
            } else if (sb.isNotEmpty() && !query.endsWith("?") && !query.endsWith("&")) {
                query += "&"
            }
            query += sb
        } catch (e: Exception) {
        }
        return query
    }

    fun doOnStart() {
        // 切换主线程
        scope.launch(Dispatchers.Main) {
            onStart?.invoke()
            // finished is cleared on Main right after onStart, so the abort and doOnEnd guards
            // work again for the new run.
            finished=false
            RequestManager.addRequest(this@DataRequest)
        }
    }
}
