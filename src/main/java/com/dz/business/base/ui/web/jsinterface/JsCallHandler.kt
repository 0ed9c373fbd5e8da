package com.dz.business.base.ui.web.jsinterface

import org.json.JSONException

/**
 * JSBridge 调用处理器。
 */
interface JsCallHandler {

    /** 该 handler 对应的接口名。 */
    fun getInterfaceName(): String

    /**
     * 处理一个 JS 调用。
     *
     * @param request 结构化入参
     * @param responder 回调接口
     * @return 是否已处理
     */
    @Throws(JSONException::class)
    fun handleMessage(request: JsRequest, responder: JsResponder): Boolean
}
