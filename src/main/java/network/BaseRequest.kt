package network

import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.ResponseCodeException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kv.BaseKv
import org.json.JSONException

/**
 * 业务数据请求基类: `POST <host>/<code>`, host from the testHost setting (BaseKv.testHost) and code
 * from the request's @MethodDescription (its cacheKey). The params go out as one JSON object with
 * the user's token and userId as headers; the answer is the `{code, msg, data}` envelope, parsed
 * into the request's HttpResponseModel type. A code other than success reaches the caller's error
 * callback as a ResponseCodeException carrying the server's code and msg.
 */
open class BaseRequest<T : HttpResponseModel<*>> : DataRequest<T>() {

    open fun getUrl(): String = BaseKv.testHost.trimEnd('/') + "/" + getCacheKey()

    override fun buildDefaultUrl(): String = getUrl()

    /**
     * The request body: the params as JSON.
     */
    open fun getResponseBody(): String = GsonBuilder().disableHtmlEscaping().create().toJson(params)

    // DataRequest sends what this returns as the POST body.
    override fun getContentType(): String = getResponseBody()

    override fun getHeaders(): Map<String, String?> {
        return mapOf("token" to BaseKv.token, "userId" to BaseKv.userId)
    }

    /**
     * Paths of the files a form request uploads (the "uploadFile" param).
     */
    override fun getFormKeys(): ArrayList<String> {
        val files = params["uploadFile"] as? List<*> ?: return ArrayList()
        return files.mapTo(ArrayList()) { it.toString() }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    override fun parseResponse(response: String): T {
        return parseModel(decodeResponse(response)) as T
    }

    /**
     * The server answers plain JSON, so the text is used as it came.
     */
    fun decodeResponse(response: String): String = response

    fun parseModel(response: String): HttpResponseModel<*> {
        return Gson().fromJson(response, getModelType())
    }

    /**
     * An explicit responseType wins; otherwise the type argument this request class gives BaseRequest.
     */
    private fun getModelType(): Type {
        responseType?.let { return `$Gson$Types`.canonicalize(it) }
        var clazz: Class<*>? = javaClass
        while (clazz != null && clazz != BaseRequest::class.java) {
            val superType = clazz.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == BaseRequest::class.java) {
                return `$Gson$Types`.canonicalize(superType.actualTypeArguments[0])
            }
            clazz = clazz.superclass
        }
        return HttpResponseModel::class.java
    }

    @Throws(ResponseCodeException::class)
    override fun onResponseSuccess(model: T) {
        if (!model.isSuccess()) {
            throw ResponseCodeException(model.code, model.msg.takeIf { !it.isNullOrEmpty() } ?: "服务器错误请稍后再试")
        }
        super.onResponseSuccess(model)
    }
}
