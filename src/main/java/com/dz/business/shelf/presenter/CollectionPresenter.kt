/*
 * Keeps the collection list in CollectionFragment's recycler view in step with Response1130
 * results. handleResponse chooses a cell update by action type: replace, reset, delete then trim
 * or pad, delete then append, or append. It always finishes with onDataLoaded, which sets the
 * footer and load-more state, may leave edit mode, reports exposure and switches between the empty
 * and content states. The selection helpers change the isSelected and isEditMode flags on each
 * CollectionItemVo and then redraw the whole list. Cells whose view class is not
 * CollectionItemComp are skipped.
 */
package com.dz.business.shelf.presenter

import android.text.TextUtils
import app.viewfactory.isSubclassOf
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.intent.EditStatus
import com.dz.business.base.ui.component.status.StatusComponent
import shelf.ShelfEditContract
import com.dz.business.shelf.network.CollectionItemVo
import com.dz.business.shelf.network.Response1130
import com.dz.business.shelf.ui.component.CollectionItemComp
import com.dz.business.shelf.ui.page.CollectionFragment
import com.dz.business.shelf.vm.CollectionVM
import com.dz.foundation.ui.view.recycler.ExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.RecyclerCell
import kotlin.math.abs

class CollectionPresenter(
    private val mViewModel: CollectionVM, private val shelfUI: CollectionFragment
) {
    /**
     * Exposure helper. onDataLoaded binds it to the recycler view before each use.
     */
    private var recyclerHelper = ExposeRvItemUtil()

    companion object {
        // Opens the main screen with the "store" tab selected. The empty-state button uses it.
        fun goToStore() {
            MainMR.get().main().apply {
                selectedTab = "store"
            }.start()
        }
    }

    /**
     * Casts viewData without checking, so every CollectionItemComp cell must hold a
     * CollectionItemVo.
     */
    fun setAllSelected(selected: Boolean) {
        shelfUI.recyclerView.allCells.let {
            if (!it.isNullOrEmpty()) {
                it.forEach {
                    if (it.viewClass.isSubclassOf(CollectionItemComp::class.java)) {
                        (it.viewData as CollectionItemVo).isSelected = selected
                    }
                }
            }
        }
        shelfUI.recyclerView.notifyDataSetChanged()
    }

    fun getAllItems(): List<CollectionItemVo> {
        return shelfUI.recyclerView.allCells.filter {
            it.viewClass.isSubclassOf(CollectionItemComp::class.java)
        }.map {
            (it.viewData as CollectionItemVo)
        }
    }

    /**
     * filter returns a new list, so removing cells here does not change the list being iterated.
     */
    fun removeSelectedCells() {
        getCollectionCells()?.forEach {
            if (it.viewData is CollectionItemVo) {
                if ((it.viewData as CollectionItemVo).isSelected) {
                    shelfUI.recyclerView.removeCell(it)
                }
            }
        }
    }

    fun clearCells() {
        val cells = shelfUI.recyclerView.allCells
        if (!cells.isNullOrEmpty()) {
            shelfUI.recyclerView.removeCells(cells)
        }
    }

    /**
     * Skips the scroll to the top while a pull-to-refresh is running. A null list leaves the view
     * empty.
     */
    fun replaceCells(response: Response1130) {
        shelfUI.recyclerView.removeAllCells()
        val cells = ArrayList<RecyclerCell<*>>()
        if (!mViewModel.isRefreshing()) {
            shelfUI.recyclerView.scrollToPosition(0)
        }
        response.collectionListVos?.let {
            shelfUI.buildCells(it)
        }?.also {
            cells.addAll(it)
        }
        shelfUI.recyclerView.addCells(cells)
    }

    /**
     * Puts every item into edit mode and selects only the one whose id matches. TextUtils.equals
     * treats two nulls as equal.
     */
    fun selectById(id: String?) {
        shelfUI.recyclerView.allCells.let {
            if (!it.isNullOrEmpty()) {
                it.forEach {
                    if (it.viewClass.isSubclassOf(CollectionItemComp::class.java)) {
                        (it.viewData as CollectionItemVo).let {
                            it.isEditMode = true
                            it.isSelected = TextUtils.equals(id, it.id)
                        }
                    }
                }
            }
        }
        shelfUI.recyclerView.notifyDataSetChanged()
    }

    /**
     * Returns null, not an empty list, when the recycler view has no cells. Callers use ?. and
     * treat null as a count of zero.
     */
    fun getCollectionCells(): List<RecyclerCell<*>>? {
        return shelfUI.recyclerView.allCells.let {
            if (it.isNullOrEmpty()) return@let null
            it.filter { it.viewClass.isSubclassOf(CollectionItemComp::class.java) }
        }
    }

    fun onDataLoaded(response: Response1130, actionType: String?) {
        val data = getAllItems()
        // The footer is shown on a short list only when it has at least one item.
        shelfUI.refreshLayout.whenDataNotFullShowFooter = data.size > 0
        shelfUI.refreshLayout.finishDzLoadMoreSuccess(response.hasMore == 1)
        // After a refresh or delete, edit mode is turned off when the delete button is present. A
        // load-more keeps the current edit state.
        if (CollectionVM.hasDeleteButton && !TextUtils.equals(actionType, "LOAD_MORE_APPEND")) {
            // 刷新后取消编辑模式
            ShelfEditContract.get().observeEditStatus().post(EditStatus("collection", false))
        }
        if (shelfUI.refreshLayout.isRefreshing().not()) {
            recyclerHelper.apply { recyclerView = shelfUI.recyclerView }.handleExpose()
        }
        if (data.isEmpty()) {
            mViewModel.statusController.showEmpty().setSubtitle("还没有喜欢的合集").setTitle("去书城看看")
                .setActionListener(object : StatusComponent.StatusActionListener {
                    override fun onPrimaryAction() {
                        goToStore()
                    }
                }).dispatch()
        } else {
            mViewModel.statusController.showContent().dispatch()
        }
    }

    fun appendMoreCells(response: Response1130) {
        response.collectionListVos?.also {
            val cells = ArrayList<RecyclerCell<*>>()
            // When the delete button is shown, new items start in edit mode to match the rows
            // already listed.
            if (CollectionVM.hasDeleteButton && it.isNotEmpty()) {
                it.forEach { it.isEditMode = true }
            }
            cells.addAll(shelfUI.buildCells(it))
            shelfUI.recyclerView.addCells(cells)
        }
    }

    /**
     * Action types other than the five handled here change no cells but still run onDataLoaded.
     */
    fun handleResponse(collectionData: Response1130, actionType: String) {
        if (TextUtils.equals(actionType, "REFRESH")) {//刷新
            replaceCells(collectionData)
        } else if (TextUtils.equals(actionType, "ADD")) {
            resetCells(collectionData)
        } else if (TextUtils.equals(actionType, "DEL_REPLACE")) {//删除后刷新列表（置换末尾数据）
            //Remove selected data
            removeSelectedCells()
            val incomingSize = collectionData.collectionListVos?.size ?: 0
            val collectionItems = getCollectionCells()
            val viewCount = collectionItems?.size ?: 0
            // A positive value means the server returned more items than remain after deletion,
            // and a negative value means fewer.
            val compare = incomingSize - viewCount
            if (compare > 0) {//删除后，实际加载数据列表未达到之前加载的数量时，取出后拼上
                val newRowData = ArrayList<CollectionItemVo>()
                // Example: 10 incoming and 7 remaining builds cells for indices 9, 8 and 7. Their
                // order does not matter because every cell is rebound by index below.
                for (i in incomingSize - 1 downTo viewCount) {
                    collectionData.collectionListVos?.get(i)?.also {
                        newRowData.add(it)
                    }
                }
                if (newRowData.size > 0) {
                    val newRowCells = shelfUI.buildCells(newRowData)
                    shelfUI.recyclerView.addCells(newRowCells)
                }
            } else if (compare < 0) {//当前列表多于返回数据，移除末尾多出的合集
                // Example: 12 remaining and 10 incoming gives subList(10, 12), which drops the
                // last two cells.
                collectionItems?.subList(
                    viewCount - abs(compare), viewCount
                )?.also {
                    shelfUI.recyclerView.removeCells(it)
                }
            }
            // Update replaced data:
            getCollectionCells()?.let {
                it.forEachIndexed { index, recyclerCell ->
                    (recyclerCell as RecyclerCell<CollectionItemVo?>).viewData = collectionData.collectionListVos?.get(index)
                }
                shelfUI.recyclerView.notifyDataSetChanged()
            }
        } else if (TextUtils.equals(actionType, "DEL_APPEND")) {//删除后刷新列表（拼接最新数据）
            //删除已操作数据的副本，新增当前最新的操作结果
            removeSelectedCells()
            collectionData.collectionListVos?.also {
                shelfUI.buildCells(it)?.also {
                    shelfUI.recyclerView.addCells(it)
                }
            }
        } else if (TextUtils.equals(actionType, "LOAD_MORE_APPEND")) {//加载更多
            appendMoreCells(collectionData)
        }
        //刷新未选择状态的UI
        onDataLoaded(collectionData, actionType)
    }

    /**
     * Clears both flags on every collection item and redraws the list.
     */
    fun exitEditMode() {
        shelfUI.recyclerView.allCells.let {
            if (!it.isNullOrEmpty()) {
                it.forEach {
                    if (it.viewClass.isSubclassOf(CollectionItemComp::class.java)) {
                        (it.viewData as CollectionItemVo).let {
                            it.isEditMode = false
                            it.isSelected = false
                        }
                    }
                }
            }
        }
        shelfUI.recyclerView.notifyDataSetChanged()
    }

    /**
     * Unlike replaceCells, this always scrolls to the top, even while refreshing.
     */
    fun resetCells(response: Response1130) {
        clearCells()
        response.collectionListVos?.let {
            shelfUI.buildCells(it)
        }?.also {
            shelfUI.recyclerView.addCells(it)
        }
        shelfUI.recyclerView.scrollToPosition(0)
    }

    fun getSelectedItems(): List<CollectionItemVo> {
        return shelfUI.recyclerView.allCells.filter {
            if (it.viewClass.isSubclassOf(CollectionItemComp::class.java)) {
                (it.viewData as? CollectionItemVo?)?.isSelected ?: false
            } else {
                false
            }
        }.map {
            it.viewData as CollectionItemVo
        }
    }
}
