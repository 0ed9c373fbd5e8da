/*
 * Builds the shelf fetch request. An optional page flag is put in at once, and setParams registers
 * a callback through setInterceptor that adds upload lists. That callback may attach legacy
 * reading entries from the module registry, converted by getBookIdInfos. It also always attaches
 * the list from ShelfDataUtil.getNeedUploadBookList.
 */
package com.dz.business.shelf.network

import android.text.TextUtils
import app.module.ModuleRegistry
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.network.setInterceptor
import kv.BaseKv
import app.params.putSerializableList
import app.params.putString
import network.BaseRequest
import state.ResultState

/**
 *
# 补量
bookId,chapterId,readDate,autoSub(自动追订)
 *
 */
class ShelfRequest1101 : BaseRequest<HttpResponseModel<ShelfBean>>() {

    /**
     * Maps each ResultState to a ShelfRequestBook: remark becomes bookId, value becomes chapterId,
     * timestamp becomes readDate, and valid becomes isAutoSub 1 or 0.
     */
    private fun getBookIdInfos(): List<ShelfRequestBook> {
        val bookIds: MutableList<ShelfRequestBook> = ArrayList()
        //loadOldBooks
        val registry = ModuleRegistry.proxy
        val states: List<ResultState>? = registry?.items
        // With no proxy or no items, marks the legacy sync as done, so the check in setParams
        // skips it afterwards, and returns the empty list.
        if (states == null || states.isEmpty()) {
            BaseKv.hasSyncOVBooks = true
            return bookIds
        }
        for (state in states) {
            val bookId = ShelfRequestBook()
            bookId.bookId = state.remark
            bookId.chapterId = state.value
            bookId.readDate = state.timestamp
            bookId.isAutoSub = if (state.valid) 1 else 0
            bookIds.add(bookId)
        }
        return bookIds
    }

    fun setParams(pageFlag: String):ShelfRequest1101{
       // A null or empty flag leaves pageFlag out entirely.
       if(!TextUtils.isEmpty(pageFlag)) {
           putString("pageFlag", pageFlag)
       }
        setInterceptor {
            // 旧版上传阅读
            if (BaseKv.isOVUpdate && !BaseKv.hasSyncOVBooks) {

                // Only added while isOVUpdate is set and hasSyncOVBooks is still false.
                putSerializableList("bookIdInfos", getBookIdInfos())
            }
            // 上传登录用户收藏的阅读记录
            val oftenBookIdList = ShelfDataUtil.getNeedUploadBookList()
            // Added every time the callback runs, unlike bookIdInfos.
            putSerializableList("oftenBookIdList",oftenBookIdList)
        }
        return this
    }

}
