/*
 * Serves the "Network" bridge interface by sending a page's HTTP request through the WebNetWork
 * client. doRequest parses the JSON params into JSNetWorkRequestParam and sets the cache key from
 * callNo. It then attaches either the body or the query parameters and runs the request with
 * success and error callbacks. The page gets its answer only when one of these callbacks fires.
 */
package com.dz.business.web.jsh

import android.text.TextUtils
import com.dz.business.base.ui.web.jsinterface.JsCallHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponder
import com.dz.business.web.data.JSNetWorkRequestParam
import com.dz.business.web.network.WebNetWork
import com.dz.foundation.base.utils.GsonUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess

class NetworkJSH : JsCallHandler {

    companion object {}

    override fun getInterfaceName(): String = "Network"

    fun doRequest(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        val jsonParam = jsInvokeRequest.decodedParams
        // When parsing yields null, the method returns without any reply to the page.
        val requestParam = JSNetWorkRequestParam().parseJson(jsonParam) ?: return
        val rawRequest = WebNetWork.instance.getClient()
        requestParam.callNo?.let {
            rawRequest.setCacheKey(it)
        }
        // The comparison is exact and case-sensitive: only "get" takes the query-parameter branch.
        // "GET", "post" or a null method all send the body string, which is "" when absent.
        if (!TextUtils.equals(requestParam.method, "get")) {
            rawRequest.setResponseBody(requestParam.getBodyStr())
        } else {
            rawRequest.putExtras(requestParam.queryParams)
        }
        rawRequest.setOnSuccess { response ->
            Logger2.log("tag", GsonUtils.toJson(response))
            Logger2.log("tag", response.originResponse ?: "")
            // The raw response text is returned unchanged to the page.
            jsInvokeResponse.sendResult(response.originResponse)
        }.setOnError {
            // The error's message goes back through sendSuccess, so the page receives it on the
            // same channel as a normal reply.
            jsInvokeResponse.sendSuccess(it.message)
        }.execute()
    }

    override fun handleMessage(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder): Boolean {
        var ret = false
        // Only "request" is claimed. Every other action returns false.
        when (jsInvokeRequest.actionName) {
            "request" -> {
                doRequest(jsInvokeRequest, jsInvokeResponse)
                ret = true
            }
        }
        return ret
    }
}
