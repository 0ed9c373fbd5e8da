/*
 * Requests the shelf home page; setPageFlag adds any non-null pageFlag, empty included, and
 * returns the same request for chaining.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest
import app.params.putString

/**
 * 书架首页
 */
class ShelfPageRequest : BaseRequest<HttpResponseModel<Response1130>>() {

    /**
     * @param pageFlag 分页标记
     */
    fun setPageFlag(pageFlag: String?): ShelfPageRequest {
        pageFlag?.let { putString("pageFlag", it) }
        return this
    }
}
