/*
 * Sends one JSON cert request to the cert service and reports the result through an
 * OnRequestCallback. sendRequest blocks on the network. It serializes the map, optionally
 * AES-encrypts it, writes it and reads the whole body. handleResponse then decrypts a success
 * body, parses its code/data envelope and passes content and md5, or an error, to the callback.
 * Every result, including exceptions, is posted to the main looper, so callbacks run on the main
 * thread.
 */
package com.dz.platform.dzcert

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.dz.platform.dzcert.DebugLog.Companion.log
import com.dz.platform.dzcert.GetCertHelper.OnRequestCallback
import crypto.AesCipher
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kv.BaseKv

class CertRequester {

    companion object {
        /**
         * The cert service, on the host that the app's host setting (BaseKv.testHost) names; with
         * no host set the address is a bare path, which fails as a request.
         */
        val connectUrl: String
            get() = Uri.parse(BaseKv.testHost).let {
                // Only the scheme and authority of the host setting are kept, so any path or query
                // in it is dropped before the fixed service path is appended.
                if (it.scheme.isNullOrEmpty() || it.authority.isNullOrEmpty()) "" else "${it.scheme}://${it.authority}"
            } + "/center-config/cert/get"
    }

    private val TAG = "dzcert"

    /**
     * Set by sendRequest and read when the posted result runs; a new request on the same instance
     * replaces it.
     */
    private var callback: OnRequestCallback? = null


    /**
     * post请求
     * @param paramMap [HashMap<String, Any>] 请求体的map数据, isEncryptParam true ? encrypt(paramMap) : paramMap
     * @param callListener [OnRequestCallback]
     * @param isEncryptParam [Boolean] 请求体是否加密，true 是
     */
    fun sendRequest(
        paramMap: Map<String, Any?>,
        callListener: OnRequestCallback,
        isEncryptParam: Boolean
    ) {
        if (connectUrl.isEmpty()) {
            throw Exception("please set the connectUrl use \"ConnectionHttpUtil.connectUrl = xxxxx\"")
        }
        callback = callListener
        try {
            log(TAG, "发送请求 post $connectUrl")
            // 创建URL对象
            val url = URL(connectUrl)
            // 打开连接
            val connection = url.openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = "POST"
                // 设置请求头header
                setRequestProperty("Content-type", "application/json;charset=UTF-8")
                // 设置超时
                connectTimeout = 10000
                // Connect and read each give up after 10 seconds; a timeout surfaces as an
                // exception and is reported as error -1.
                readTimeout = 10000
                // 设置允许输出
                doOutput = true
                // 设置允许输入
                doInput = true
            }
            // 请求数据
            var paramString = JSONObject(paramMap).toString()
            log(TAG, "请求参数未加密: $paramString")
            if (isEncryptParam) {
                // The same flag makes handleResponse decrypt the success body, so both sides use
                // one cipher.
                paramString = encrypt(paramString)
                log(TAG, "请求参数加密后: $paramString")
            }
            // Getting outputStream opens the connection, so the properties above must be set
            // before this line.
            val outputStream = connection.outputStream
            outputStream.use {
                BufferedOutputStream(outputStream).use { outputStream -> // 写入数据
                    outputStream.write(paramString.toByteArray())
                    // 清空缓冲区
                    outputStream.flush()
                }
            }
            // 获取请求状态
            val responseCode = connection.responseCode
            log(TAG, "响应状态码-- $responseCode")

            // 请求成功
            var isRequestSucces = false
            // Any 2xx status counts as success; otherwise, e.g. 404, the error stream's raw body
            // goes to onError with code 404, undecrypted.
            val inputStream: InputStream?
            if (responseCode in 200..299) {
                // 获取服务器响应数据流
                isRequestSucces = true
                inputStream = connection.inputStream
            } else {
                // 获取服务器错误响应数据流
                inputStream = connection.errorStream
            }
            // 参数过长，使用BufferedInputStream 分块读取
            var response = ""
            BufferedInputStream(inputStream).use { bufferedInputStream ->
                val byteArrays = ByteArray(1024)
                var bytesRead: Int
                // Reads up to 1024 bytes per pass until read returns -1, appending each chunk as
                // text.
                while ((bufferedInputStream.read(byteArrays).also { bytesRead = it }) != -1) {
                    response += String(byteArrays, 0, bytesRead)
                }
            }
            log(TAG, "响应原始结果-- $response")
            val responseContentNew = response
            handleResponse(responseCode, responseContentNew, isRequestSucces, isEncryptParam)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure before handleResponse, such as I/O or encryption errors, becomes code -1
            // with the exception text as message.
            deliverError(-1, e.toString())
        }
    }

    /** 处理响应结果 */
    private fun handleResponse(
        responseCode: Int,
        result: String,
        isRequestSucces: Boolean,
        isEncryptParam: Boolean,
    ) {
        try {
            var response = result
            if (isRequestSucces) {
                if (isEncryptParam) {
                    response = decrypt(response)
                    log(TAG, "响应解密后 -- $response")
                }
                val jsonObject = JSONObject(response)
                val resultCode = jsonObject.optInt("code")
                // A body code of 0 means success; any other code goes to onError with the body's
                // msg.
                if (resultCode == 0) {
                    val data = jsonObject.optJSONObject("data")
                    // If code is 0 but data is missing, neither callback is invoked.
                    data?.let {
                        val content = it.optString("content")
                        val md5 = it.optString("md5")
                        // The text "null" that optString gives for a JSON null becomes a Kotlin
                        // null, so onSuccess may receive null content or md5.
                        deliverSuccess(content.takeIf { it != "null" },
                            md5.takeIf { it != "null" })
                    }
                } else {
                    val errMsg = jsonObject.optString("msg")
                    deliverError(resultCode, errMsg)
                }
            } else {
                deliverError(responseCode, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Decryption and JSON parsing failures are also reported as code -1.
            deliverError(-1, e.toString())
        }
    }


    /**
     * 加密
     * @param param [String]
     */
    @Throws(Exception::class)
    private fun encrypt(param: String): String {
        return AesCipher.encrypt2(param)
    }

    /**
     * 解密
     * @param param [String]
     * @return [String]
     */
    @Throws(Exception::class)
    private fun decrypt(param: String): String {
        return AesCipher.decrypt2(param)
    }

    /** 成功 */
    private fun deliverSuccess(content: String?, md5: String?) {
        Handler(Looper.getMainLooper()).post {
            notifySuccess(content, md5)
        }
    }

    /** 失败 */
    private fun deliverError(code: Int, msg: String) {
        Handler(Looper.getMainLooper()).post {
            notifyError(code, msg)
        }
    }

    /** 成功 */
    private fun notifySuccess(content: String?, md5: String?) {
        callback?.onSuccess(content, md5)
    }

    /** 失败 */
    private fun notifyError(code: Int, msg: String) {
        callback?.onError(code, msg)
    }

}
