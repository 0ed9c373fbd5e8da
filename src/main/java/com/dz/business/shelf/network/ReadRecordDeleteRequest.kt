/*
 * Builds the request that deletes reading records by book id.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordDeleteBean
import app.params.putSerializableList
import network.BaseRequest

class ReadRecordDeleteRequest : BaseRequest<HttpResponseModel<ReadRecordDeleteBean>>() {

    /**
     * Passes the list through as it is, nulls included, and returns this for chaining.
     */
    fun setBookIdList(bookIdList: List<String?>): ReadRecordDeleteRequest {
        putSerializableList("bookIdList", bookIdList)
        return this
    }
}
