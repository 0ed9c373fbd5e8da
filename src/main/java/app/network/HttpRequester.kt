/*
 * Sends JSON POST, GET and multipart upload requests through a shared OkHttp client and reports
 * results through BaseRequester's onSuccess and onFailure. Each request method builds a Request,
 * adds the non-empty headers and hands it to execute. Depending on isSync(), execute either runs
 * the call on the calling thread or enqueues it. Both paths end in one callback object, so success
 * and failure are reported the same way in either mode. The most recent Call is kept so that
 * cancel can abort it.
 */
package app.network

import app.request.BaseRequester
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.requester.HttpCodeException
import com.dz.foundation.network.requester.okhttp.OkHttpClientFactory
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class HttpRequester : BaseRequester() {
    /**
     * Overwritten by each execute, so cancel reaches only the latest request.
     */
    private var currentCall: Call? = null
    
    // 内部回调转换为baseRequester的回调
    private val callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            this@HttpRequester.onFailure(e)
        }
        
        override fun onResponse(call: Call, response: Response) {
            // Non-2xx responses are closed here because their body is never read, while on success
            // string() consumes and closes the body.
            if (response.isSuccessful) {
                try {
                    val body = response.body?.string()
                    onSuccess(body)
                } catch (e: Exception) {
                    this@HttpRequester.onFailure(e)
                }
            } else {
                response.close()
                this@HttpRequester.onFailure(
                    HttpCodeException(
                        response.code,
                        response.message
                    )
                )
            }
        }
    }
    
    // 媒体类型定义
    private val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()
    private val imageMediaType: MediaType = "image/*".toMediaType()

    /**
     * 执行请求并根据同步/异步模式处理响应
     * @param request 要执行的OkHttp请求对象
     */
    fun execute(request: Request) {
        // 创建OkHttp Call对象
        val call = OkHttpClientFactory.okHttpClient.newCall(request).also {
            currentCall = it
        }


        // In sync mode the call runs on the caller's thread and feeds the same callback by hand.
        // Only IOException is routed to onFailure, and other exceptions propagate.
        if (isSync()) { // 判断是否为同步请求
            try {
                // 同步执行请求
                val response = call.execute()
                // 手动触发回调
                callback.onResponse(call, response)
            } catch (e: IOException) {
                // 同步请求异常处理
                callback.onFailure(call, e)
            }
        } else {
            // 异步执行请求
            call.enqueue(callback)
        }
    }

    /**
     * 创建JSON类型的请求体
     * @param jsonBody JSON格式的字符串数据
     * @return 包含JSON数据的RequestBody对象
     */
    fun createJsonBody(jsonBody: String): RequestBody {
        return jsonBody.toRequestBody(
            jsonMediaType
        )
    }

    /**
     * 创建文件类型的请求体
     * 用于文件上传功能
     * @param file 要上传的文件对象
     * @return 支持流式上传的RequestBody对象
     */
    fun createFileBody(file: File): RequestBody {
        return file.asRequestBody(
            imageMediaType
        )
    }

    /**
     * 取消当前正在执行的网络请求
     */
    override fun cancel() {
        currentCall?.cancel()
    }

    override fun post(url: String, header: MutableMap<String, String>, body: String, tag: String) {
        Logger2.instance.log("DzDataRequest", "tag:$tag")
        val requestBody = createJsonBody(body)

        val requestBuilder = Request.Builder()
            .url(url)
            .post(requestBody)
            .tag(tag)
        addHeaders(requestBuilder, header)
        execute(requestBuilder.build())
    }

    override fun get(url: String, header: MutableMap<String, String>, tag: String) {
        // No method is set, so Request.Builder defaults to GET.
        val requestBuilder = Request.Builder().url(url).tag(tag)
        addHeaders(requestBuilder, header)
       execute(requestBuilder.build())
    }

    fun addHeaders(
        requestBuilder: Request.Builder,
        header: Map<String, String>?
    ) {

        // Entries with null or empty values are skipped, and addHeader appends, so it adds to
        // rather than replaces any header of the same name.
        header?.entries?.forEach { entiey ->
            if ( !entiey.value.isNullOrEmpty()) {
                requestBuilder.addHeader(entiey.key, entiey.value)
            }
        }
    }

    override fun upload(
        url: String,
        header: MutableMap<String, String>,
        pathList: ArrayList<String>,
        tag: String
    ) {
        val multipartBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        // 遍历和添加所有图片文件
        pathList.forEach { path ->
            val file = File(path)
            val fileBody = createFileBody(file)
            // The part name is the file name and the filename is the full path, so /sdcard/a.png
            // gives name a.png and filename /sdcard/a.png.
            multipartBuilder.addFormDataPart(file.name, path, fileBody)
        }
        val requestBuilder = Request.Builder().url(url)
            .post(multipartBuilder.build())
            .tag(tag)
        addHeaders(requestBuilder, header)
        execute(requestBuilder.build())
    }
}
