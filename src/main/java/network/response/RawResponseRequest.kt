/*
 * Request with a caller-set raw body and an untyped HttpResponseModel result. setResponseBody
 * stores the body, putExtras copies string pairs into parameters, and parseResponse decodes the
 * reply, parses it, and keeps the decoded text on the model as originResponse.
 */
package network.response

import com.dz.business.base.network.HttpResponseModel
import org.json.JSONException
import app.params.putString
import network.BaseRequest

class RawResponseRequest() : BaseRequest<HttpResponseModel<*>>() {
    private var responseBody: String? = null
    override fun getResponseBody(): String {
        // A body that was never set, or was set to null, is reported as an empty string.
        return responseBody ?: ""
    }

    fun putExtras(hashMap: HashMap<String, String>?): RawResponseRequest {
        hashMap?.entries?.forEach { entry ->
            putString(entry.key, entry.value)
        }
        return this
    }

    @Throws(JSONException::class)
    override fun parseResponse(response: String): HttpResponseModel<*> {
        val decodeResponse = decodeResponse(response);
        val responseModel = parseModel(decodeResponse)
        responseModel.originResponse = decodeResponse
        return responseModel
    }

    fun setResponseBody(responseBody: String?): RawResponseRequest {

        this.responseBody = responseBody
        return this

    }


}
