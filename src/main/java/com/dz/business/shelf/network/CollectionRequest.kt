/*
 * Builds the request that sends a type and the chosen collection ids.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.HttpResponseModel
import app.params.putInt
import app.params.putSerializableList
import network.BaseRequest

// 1129 设置收藏
class CollectionRequest : BaseRequest<HttpResponseModel<Response1129>>() {
    companion object

    /**
     * Strips each item down to its id, keeping order and duplicates, and returns this for
     * chaining.
     */
    fun setCollections(type: Int, collectionList: List<CollectionItemVo>): CollectionRequest {
        val list: MutableList<CollectionReqItem> = mutableListOf()
        for (i in collectionList) {
            list.add(CollectionReqItem(i.id))
        }
        putInt("type", type)
        putSerializableList("collections", list)
        return this
    }
}
