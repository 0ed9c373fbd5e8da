/*
 * Base for APM requests. It turns params into a JSON body and the public model into a datas
 * header, and AES-encrypts both outside debug. parseResponse first decrypts the data field through
 * decryptResponse, then has Gson parse the result into T. T's type comes from responseType or from
 * the subclass's generic superclass. onResponseSuccess throws ResponseCodeException for any
 * non-zero code, and errors are logged through EnvironmentConfig. isEncrypted decides every
 * encrypt and decrypt branch, so overriding it changes request and response handling together.
 */
package app.apm.request

import android.text.TextUtils
import app.util.EnvironmentConfig
import com.dz.foundation.apm.base.http.ApiEndpoint
import com.dz.foundation.apm.base.http.DataRequest
import com.dz.foundation.apm.base.http.RequestException
import com.dz.foundation.apm.base.http.ResponseCodeException
import com.dz.foundation.apm.base.http.model.request.PublicRequestModel
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.`$Gson$Types`
import crypto.AesCipher
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Classname: BaseRequest
 * Description: 数据请求基类
 */
open class BaseRequest<T : HttpResponseModel<*>> : DataRequest<T>() {

    // 获取请求数据的json，上线环境为加密后的数据，开发环境为原始数据
    override fun getBody(): String {
        val params = serializeParams()
        // In debug, isEncrypted is false, so the raw JSON such as {"ver":""} is sent as it is.
        return if (isEncrypted()) AesCipher.encrypt2(params) else params
    }

    @Throws(JSONException::class)
    override fun parseResponse(response: String): T {
        // Decryption must run before parsing, because in encrypted mode the data field arrives as
        // a cipher string that Gson could not map onto the model.
        return decryptResponse(response).let { parseResponse2(it) }
    }

    override fun getDefaultUrl(): String {
        // path comes from DataRequest; the subclasses here override this method with fixed paths
        // instead.
        return ApiEndpoint.build() + "/" + path
    }

    // 自定义请求头数据
    override fun getHeaders(): Map<String, String> {
        val datas = PublicRequestModel.create()
        // HTML escaping is off, so characters such as = or < stay literal in the header JSON
        // before any encryption.
        val dataJson = GsonBuilder().disableHtmlEscaping().create().toJson(datas)
        val header = LinkedHashMap<String, String>()
        if (isEncrypted()) {
            header["datas"] = AesCipher.encrypt2(dataJson)
        } else {
            header["datas"] = dataJson
            header["ueixjkdu"] = "YOUR_DEBUG_TOKEN"
        }

        return header
    }

    @Throws(ResponseCodeException::class)
    override fun onResponseSuccess(model: T) {
        val code = model.code
        // A null or empty msg falls back to a generic server-error text, so the thrown exception
        // always carries a message.
        val msg = model.msg.takeIf { !it.isNullOrEmpty() } ?: "服务器错误请稍后再试"
        // A non-zero code, e.g. 1001, throws here, so super.onResponseSuccess is reached only for
        // code 0.
        if (code != 0) {
            throw ResponseCodeException(code, msg)
        }
        super.onResponseSuccess(model)
    }

    override fun onResponseError(e: Throwable) {
        super.onResponseError(e)
        // After the parent's handling, the throwable is wrapped together with this request and
        // logged.
        handleError(RequestException(e, this))
    }

    fun handleError(e: RequestException) {
        logError(e)
    }

    /**
     * @return 序列化后的请求参数字符串
     */
    open fun serializeParams(): String =
        GsonBuilder().disableHtmlEscaping().create().toJson(getParams())


    /**
     * getType picks the target type, e.g. HttpResponseModel<RuleResponseModel> for
     * RuleVersionRequest.
     */
    fun parseResponse2(s: String): T =
        Gson().fromJson(s, getType())

    /**
     * responseType wins when it is set; otherwise the type is read from the runtime class's
     * generic superclass.
     */
    private fun getType(): Type? {
        // 如果定义了 泛型，就表示当前解析实体 为该泛型
        val type = responseType
        if (null != type) {
            return `$Gson$Types`.canonicalize(type)
        }

        // 如果没有定义泛型，查询父类 泛型
        return findResponseType(javaClass)
    }

    /**
     * Example: for LogUploadRequest the generic superclass is BaseRequest<HttpResponseModel<Any>>,
     * so its first argument, HttpResponseModel<Object>, is returned. Only the direct superclass is
     * checked, and a plain Class superclass gives null.
     */
    fun findResponseType(clazz: Class<*>): Type? {
        // 获取 clazz 的父类类型
        val superclassType = clazz.genericSuperclass
        // 如果父类类型不是 ParameterizedType ，表示未指定泛型
        if (superclassType is Class<*>) {
            return null
        }
        // 获取第一个 泛型类型
        val type = (superclassType as ParameterizedType).actualTypeArguments[0]
        // 转换并返回为实际类型
        return `$Gson$Types`.canonicalize(type)
    }

    /**
     * @return 是否开启加密，调试环境下不加密
     */
    open fun isEncrypted(): Boolean = !EnvironmentConfig.isDebug()

    /**
     * @param response 请求返回的json字符
     * @return 解密后的response
     */
    @Throws(JSONException::class)
    fun decryptResponse(response: String): String {
        val responseRoot = JSONObject(response)

        var encryptedOrPlainText = response
        // In encrypted mode a non-empty data string is decrypted and put back under data as a JSON
        // object. An empty or missing data field leaves the root's fields as they were.
        if (isEncrypted()) {
            val encryptedData = responseRoot.optString("data")
            if (!TextUtils.isEmpty(encryptedData)) {
                val dataStr = AesCipher.decrypt2(encryptedData)
                val data = JSONObject(dataStr)
                responseRoot.remove(encryptedData)
                responseRoot.put("data", data)
            }
            encryptedOrPlainText = responseRoot.toString()

        }

        return encryptedOrPlainText
    }

    /**
     * 获取请求参数中要上传的文件列表
     */
    override fun getFilePaths(): ArrayList<String> {
        // Collects the entries of the uploadFile array in the serialized params; e.g.
        // {"uploadFile":["a.log"]} gives [a.log]. A non-string entry throws ClassCastException.
        val serializeParams = serializeParams()
        val jsonObject = JSONObject(serializeParams)
        val jsonArray = jsonObject.optJSONArray("uploadFile")
        val list = ArrayList<String>()
        val length = jsonArray.length()
        for (i in 0 until length) {
            list.add(jsonArray.get(i) as String)
        }
        return list
    }

    /**
     * 日志输出策略
     */
    fun logError(e: RequestException) {
        // The log line names the concrete subclass, e.g. app.apm.request.LogUploadRequest.
        EnvironmentConfig.e(tag = "DzDataRequest", message = "onError  ${javaClass.name} message:${e.message}")
    }
}
