/*
 * Loads a store channel's columns page by page and turns them into recycler cells. loadChannelInfo
 * fetches the first page and loadMoreChannelInfo fetches the next one. Both pass the response to
 * handleChannelData, which tags items, builds cells through exposureTracker and publishes
 * first-page cells to columnsLiveData and later pages to moreColumnsLiveData. Each response
 * updates hasMore, moduleId and the cached last column, and the next-page request reads moduleId
 * and the column's page flag from them.
 */
package com.dz.business.store.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.StoreChannelListener
import com.dz.business.base.vm.event.TtsTimbreTheme
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.data.StoreData
import com.dz.business.store.network.StoreNetWork
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.store.column.ColumnCellFactory
import livedata.CommonLiveData
import java.util.UUID

/**
 * 频道页面vm
 */
class StoreChannelVM : PageVM<RouteIntent>(), TtsTimbreTheme<StoreChannelListener> {

    val columnsLiveData = CommonLiveData<List<RecyclerCell<*>>>()
    val moreColumnsLiveData = CommonLiveData<List<RecyclerCell<*>>>()
    var columnItems: MutableList<RecyclerCell<*>>? = mutableListOf()
    var pageFlag = ""
    var channelPos = ""
    var hasMore = false
        private set
    private var moduleId: String? = ""

    var template9Flag = false //首个栏目是否为9号模板
        private set

    //上一页的最后一个栏目
    private var currentColumn: StoreColumn? = null


    /**
     * 构建栏目cell
     */
    val exposureTracker = ColumnCellFactory()

    private var needsColumnMerge = false

    /**
     * 获取栏目feed流接口参数
     */
    private fun getColumnPageFlag() =
        if (this.currentColumn?.type == "sj"
            && (this.currentColumn?.template == "9"
                    || this.currentColumn?.template == "17")
        ) {
            currentColumn?.pageFlag
        } else {
            null
        }

    fun loadChannelInfo(channelId: String) {
        StoreNetWork.get().getStoreRecommendList()
            .setChannelId(channelId)
            .setNeedChannel(false)
            .enablePersonalize()
            .setOnStart { getEventHandler()?.onLoadStart(hasColumns()) }
            .setOnSuccess {
                //在这里重置缓存的栏目
                this.currentColumn = null
                // Clears the cached column before handling the first page, so the merge check and
                // page flag never use a column from an earlier load.
                handleChannelData(channelId, it.data, true)
                getEventHandler()?.onLoadSuccess()
            }
            .setOnError { e -> getEventHandler()?.onLoadError(e, hasColumns()) }
            .execute()
    }

    /**
     * Empties the appended list first and then republishes columnItems as the first-page list.
     */
    fun resetColumns() {
        moreColumnsLiveData.value = mutableListOf()
        columnsLiveData.value = columnItems
    }

    /**
     * Looks only at the first-page list, not at appended pages.
     */
    fun hasColumns() = !columnsLiveData.value.isNullOrEmpty()

    fun loadMoreChannelInfo(channelId: String) {
        StoreNetWork.get().getStoreColumnList()
            .setChannelId(channelId)
            .setNeedChannel(false)
            .setPageFlag(getColumnPageFlag())
            .setModuleId(moduleId)
            .enablePersonalize()
            .setOnSuccess {
                // Loading more reports no start or success event, only errors.
                handleChannelData(channelId, it.data, false)
            }
            .setOnError {
                getEventHandler()?.onLoadError(it, hasColumns())
            }.execute()
    }

    /**
     * 处理栏目VO数据
     */
    fun handleChannelData(channelId: String, data: StoreData?, isFirstLoad: Boolean) {
        // A null response leaves hasMore, moduleId and the cached column unchanged and publishes
        // nothing.
        if (data == null) {
            return
        }
        hasMore = data.hasMore == 1
        moduleId = data.moduleId
        val cells = mutableListOf<RecyclerCell<*>>()
        val columnList = data.columnList
        // An empty column list still publishes an empty list to the matching observer but keeps
        // the previously cached last column.
        if (columnList.isNullOrEmpty()) {
            if (isFirstLoad) {
                columnsLiveData.value = cells
            } else {
                moreColumnsLiveData.value = cells
            }
            return
        }
        // Each item gets its column's id and title and a new random itemDataId, so items differ
        // between loads even when their content is the same.
        columnList.forEach { column ->
            column.items?.forEach {
                it.outColumnId = column.id
                it.outColumnName = column.title
                it.itemDataId = UUID.randomUUID().toString()
            }
        }
        if (isFirstLoad) {
            exposureTracker.clearPositions()
            val firstColumn = columnList.first()
            // Only the first page decides template9Flag.
            template9Flag = firstColumn.template == "9"
        } else {
            //分页,比较是否需合并栏目
            val column = columnList.first()
            // A page whose first column has the same id, type and template as the previous page's
            // last column continues that column.
            if (column.id == this.currentColumn?.id
                && column.type == this.currentColumn?.type
                && column.template == this.currentColumn?.template
            ) {
                Logger2.info("栏目需要合并", "栏目id&&栏目type&&栏目template")
                //第一栏目需与上一页最后栏目合并
                needsColumnMerge = true
            }
        }
        // Every column adds its cells into the same list, in response order.
        columnList.forEach { column ->
            exposureTracker.buildCells(
                "nsc",
                channelId,
                channelPos,
                pageFlag,
                column,
                cells
            )
        }

        if (isFirstLoad) {
            columnsLiveData.value = cells
        } else {
            moreColumnsLiveData.value = cells
        }
        //缓存之前最后一个栏目
        this.currentColumn = columnList.last()
    }


}
