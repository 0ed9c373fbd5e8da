/*
 * Builds the request that adds books to the shelf. setParams always writes type, refuseRecommend,
 * the book list under the key bookIdInfos, and addType, then returns the same request for
 * chaining.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import network.BaseRequest
import app.params.putInt
import app.params.putSerializableList
import app.params.putString

class ShelfAddBooksRequest :
    BaseRequest<HttpResponseModel<ShelfBean>>() {
    /**
     * 添加书籍
     * @param type  操作类型
     * @param refuseRecommend 是否拒绝推荐书籍
     * @param bookList   书籍信息
     * @param addType 加入书架的类型
     */
    fun setParams(
        type: Int,
        refuseRecommend: Int = 0,
        bookList: List<ShelfRequestBook>,
        addType: String = "",
        bookshelfLeaveNum: Int? = null,
        pageFlag: String? = null
    ): ShelfAddBooksRequest {
        putInt("type", type)
        putInt("refuseRecommend", refuseRecommend)
        putSerializableList("bookIdInfos", bookList)
        putString("addType", addType)
        // bookshelfLeaveNum and pageFlag are sent only when non-null, so an empty pageFlag is
        // still sent here, unlike in ReadRecordRequest.
        bookshelfLeaveNum?.let {
            putInt("bookshelfLeaveNum", it)
        }
        pageFlag?.let {
            putString("pageFlag", it)
        }
        return this
    }
}
