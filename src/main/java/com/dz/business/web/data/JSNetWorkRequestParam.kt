/*
 * Holds a network request sent from a web page as JSON, with the body kept as a raw string.
 */
package com.dz.business.web.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.utils.JsonUtil
import org.json.JSONObject

class JSNetWorkRequestParam : BaseBean() {

    var bodyString: String? = null

    var callNo: String? = null

    var method: String? = null

    var queryParams: HashMap<String, String>? = null

    fun getBodyStr(): String {
        return bodyString ?: ""
    }

    /**
     * Ignores the receiver and builds a fresh instance with JsonUtil. It then reads "body" again
     * as a plain string, or "" if absent, into bodyString. When JsonUtil yields null, null is
     * returned.
     */
    fun parseJson(json: String): JSNetWorkRequestParam? {
        val param = JsonUtil.toObj(json, JSNetWorkRequestParam::class.java)
        param?.bodyString = JSONObject(json).optString("body", "")
        return param
    }
}
