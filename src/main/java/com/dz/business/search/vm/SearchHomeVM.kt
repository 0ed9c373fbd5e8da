/*
 * Keeps the search history and builds the cells of the search home page. The history lives in
 * historyList and is persisted in SearchKVData as one comma-joined string. loadHistory rereads
 * that string into the list, so every cell build and every refresh reflects the stored value. The
 * history cell gets a listener that clears both copies and pushes the reloaded list to
 * historyLiveData for its observers.
 */
package com.dz.business.search.vm

import com.dz.business.base.ui.component.SpaceComp
import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.ui.component.SearchHomeHistoryComp
import com.dz.business.search.ui.component.SearchHomeRankHotComp
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.search.SearchKVData
import livedata.CommonLiveData
import java.util.LinkedList

 /**
 * 首页组件
 */
 class SearchHomeVM : ComponentVM() {

     companion object{
     }

    /**
     * 观察搜索历史记录变化
     */
    private var historyLiveData = CommonLiveData<LinkedList<String>>()

    /**
     * 搜索记录列表
     */
    private var historyList: LinkedList<String>? = LinkedList()

    /**
     * The list is filled from storage on creation, so addHistory works on the saved entries even
     * before buildItems runs.
     */
    init {
        loadHistory()
    }

    /**
     * 加载历史
     */
    fun loadHistory(): LinkedList<String>? {
        historyList?.apply {
            clear()
            val history = SearchKVData.keySearchHistory
            if (history.isNotEmpty()) {
                // Blank pieces from the split are dropped; for example, "a,,b" gives [a, b].
                addAll(history.split(",").filter { it.isNotBlank() })
            }
        }
        return historyList
    }

    /**
     * page使用
     */
    fun buildItems(data: SearchHomeBean): List<RecyclerCell<*>> {
        return mutableListOf<RecyclerCell<*>>().apply {
            // History is reread from storage here, so the cell sees entries added since the last
            // build. A 20 dp spacer always follows it, and the rank block is added only when
            // shortRankBook is present.
            add(historyCell(loadHistory()))
            add(SpaceComp.createCell(DimensionUtils.dipToPxInt(20)))
            data.shortRankBook?.let { rank ->
                add(RecyclerCell(SearchHomeRankHotComp::class.java, rank))
            }
        }
    }

    /**
     * 添加搜索关键词到历史记录
     */
    fun addHistory(keyword: String) {
        historyList?.apply {
            // An existing copy of the keyword is removed first, so it moves to the front instead
            // of appearing twice.
            if (isNotEmpty() && contains(keyword)) {
                remove(keyword)
            }
            // At most 20 entries are kept. With 20 entries and a new keyword, the last (oldest)
            // entry is dropped before the new one goes first. A repeated keyword has already freed
            // a slot, so it only moves to the front.
            if (size < 20) {
                addFirst(keyword)
            } else {
                removeLast()
                addFirst(keyword)
            }
        }
        saveHistory()
    }

    /**
     * 清空历史
     */
    fun clearHistory() {
        historyList?.clear()
        // Storage is written directly because saveHistory writes nothing when the list is empty.
        SearchKVData.keySearchHistory = ""
    }

    fun saveHistory() {
        historyList?.let { historyList ->
            val filter = historyList.filter { it.isNotEmpty() }
            if (filter.isNotEmpty()) {
                SearchKVData.keySearchHistory = filter.joinToString(",")
            }
        }
    }

    private val historyListener = object : SearchHomeHistoryComp.ActionListener2 {
        // Clearing and then refreshing pushes the reloaded, now empty list to the observers of
        // historyLiveData.
        override fun onDeleteConfirmed() {
            clearHistory()
            refreshHistory()
        }
    }

    /**
     * 构造历史组件
     */
    fun historyCell(data: LinkedList<String>?): RecyclerCell<*> = RecyclerCell(
        SearchHomeHistoryComp::class.java, data
    ).apply { setActionListener(historyListener) }

    fun refreshHistory() {
        historyLiveData.setValue(loadHistory())
    }

    fun getHistoryLiveData(): CommonLiveData<LinkedList<String>> = historyLiveData
}
