/*
 * Requests a read record page whose response wraps ReadRecordBean; setPageFlag adds pageFlag only
 * when it is neither null nor empty, and returns the request for chaining.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordBean
import network.BaseRequest
import app.params.putString

class ReadRecordRequest : BaseRequest<HttpResponseModel<ReadRecordBean>>() {

    fun setPageFlag(pageFlag: String?): ReadRecordRequest {
        if (!pageFlag.isNullOrEmpty()) {
            putString("pageFlag", pageFlag)
        }
        return this
    }
}
