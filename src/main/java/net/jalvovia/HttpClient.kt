/*
 * Implements AbstractRequest's get, post and upload on OkHttp. Each one builds a Request with the
 * tag and the non-empty headers, then hands it to executeCall. executeCall creates the call from
 * OkHttpClientFactory's client and stores it in activeCall so cancel can reach it. It then either
 * enqueues the call or, when the request is already cancelled, runs it at once. Both paths end in
 * responseCallback, which turns the outcome into one deliverSuccess or deliverError.
 */
package net.jalvovia

import com.dz.foundation.apm.base.http.AbstractRequest
import com.dz.foundation.apm.base.http.HttpCodeException
import com.dz.foundation.apm.base.http.okhttp.OkHttpClientFactory
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class HttpClient : AbstractRequest() {

    /**
     * Holds only the most recent call; each new request replaces it, so cancel stops only that
     * one.
     */
    var activeCall: Call? = null
    val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    val imageMediaType = "image/*".toMediaType()
    /**
     * On success it reads the whole body as a string, or null when there is no body. Read failures
     * and non-2xx codes go to deliverError.
     */
    val responseCallback: Callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            deliverError(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                try {
                    val body = response.body
                    val result = body?.string()
                    deliverSuccess(result)
                } catch (e: Exception) {
                    deliverError(e)
                }
            } else {
                // Closes the unread body before reporting the status code and message.
                response.close()
                deliverError(HttpCodeException(response.code, response.message))
            }
        }
    }

    fun executeCall(request: Request) {
        val call = OkHttpClientFactory.getClient().newCall(request)
        activeCall = call
        // Executing a cancelled OkHttp call throws IOException. So a request made after cancel
        // still ends in deliverError, synchronously on the caller's thread.
        if (cancelled) {
            call.cancel()
            try {
                val response = call.execute()
                responseCallback.onResponse(call, response)
            } catch (e: IOException) {
                responseCallback.onFailure(call, e)
            }
        } else {
            call.enqueue(responseCallback)
        }
    }

    fun addHeaders(builder: Request.Builder, headers: Map<String, String>?) {
        headers?.let {
            for ((key, value) in it) {
                // Empty values are skipped, and a duplicate key adds another header because
                // addHeader appends.
                if (value.isNullOrEmpty()) continue
                builder.addHeader(key, value)
            }
        }
    }

    fun buildJsonRequestBody(body: String): RequestBody {
        return body.toRequestBody(jsonMediaType)
    }

    fun buildFileRequestBody(file: File): RequestBody {
        return file.asRequestBody(imageMediaType)
    }

    override fun cancel() {
        activeCall?.cancel()
    }

    override fun get(url: String, header: Map<String, String>, tag: String) {
        val request = Request.Builder()
            .url(url)
            .tag(tag)
        addHeaders(request, header)
        executeCall(request.build())
    }

    override fun post(url: String, header: Map<String, String>, body: String, tag: String) {
        val requestBody = buildJsonRequestBody(body)
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .tag(tag)
        addHeaders(request, header)
        executeCall(request.build())
    }

    override fun upload(url: String, header: Map<String, String>, pathList: ArrayList<String>, tag: String) {
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (index in pathList.indices) {
            val file = File(pathList[index])
            val fileRequestBody: RequestBody = buildFileRequestBody(file)
            multipartBuilder.addFormDataPart(file.name, pathList[index], fileRequestBody)
        }
        val request = Request.Builder().url(url).post(multipartBuilder.build()).tag(tag)
        addHeaders(request, header)
        executeCall(request.build())
    }
}
