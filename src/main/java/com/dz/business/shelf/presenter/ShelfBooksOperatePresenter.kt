/*
 * Keeps the shelf RecyclerView's book cover cells in step with each ShelfBean result. Callers pass
 * a result to handleAction, or to handleDeleteAction, with an action type. The matching branch
 * adds, replaces or trims cells. updateStateAfterAction then hands the remaining cover cells to
 * the ViewModel and updates the load-more footer, the batch edit status, the first cover's window
 * position, exposure tracking and the empty or content state. Cover cells are told apart from
 * other cells by a view class that is a subclass of BookCoverContract. bookInfos is filled from
 * outside and is read only by syncBooksToServer.
 */
package com.dz.business.shelf.presenter

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.viewfactory.isSubclassOf
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.shelf.intent.EditStatus
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.ui.component.BookCoverContract
import com.dz.business.shelf.ui.page.ShelfPageHost
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.ui.view.recycler.ExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.RecyclerCell
import kotlinx.coroutines.launch
import shelf.ShelfEditContract

/**
 * 负责书架书籍相关操作
 */
class ShelfBooksOperatePresenter(
    mViewModel: ShelfVM, shelfUI: ShelfPageHost,
    private val bookItemActionListener: BookCoverContract.Presenter,
) : ShelfPresenterBase(mViewModel, shelfUI) {

    /**
     * Books to delete: syncBooksToServer sends one entry per item, so this must be filled before
     * that call.
     */
    var bookInfos: MutableList<ShelfBookInfo> = mutableListOf()
    /**
     * Reused for every exposure pass; its recyclerView is reassigned just before each handleExpose
     * call.
     */
    private val cellBinder = ExposeRvItemUtil()

    // region 公用实例
    fun clearCells() {
        // Removes every cell, covers and any other kind alike; nothing happens when the list is
        // null or empty.
        val cells = shelfUI.recyclerView.allCells
        if (cells?.isNotEmpty() == true) {
            shelfUI.recyclerView.removeCells(cells)
        }
    }

    fun removeSelectedCells() {
        // Selection is read from each cover cell's ShelfBookInfo, so cells of other kinds are
        // never removed here.
        val coverCells = getBookCells()
        coverCells?.forEach {
            val shelfBookInfo = it.viewData
            if (shelfBookInfo is ShelfBookInfo) {
                if (shelfBookInfo.isSelected) {
                    shelfUI.recyclerView.removeCell(it)
                }
            }
        }
    }

    fun selectAllBooks(selected: Boolean) {
        val cells = shelfUI.recyclerView.allCells
        if (cells?.isNotEmpty() == true) {
            cells.forEach { cellItem ->
                if (cellItem.viewClass.isSubclassOf(BookCoverContract::class.java)
                ) {
                    // Only the data is changed. The single notifyDataSetChanged after the loop
                    // redraws every cover at once, and it runs even when there are no cells.
                    val shelfBookInfo = cellItem.viewData as ShelfBookInfo
                    shelfBookInfo.isSelected = selected
                }
            }
        }
        shelfUI.recyclerView.notifyDataSetChanged()
    }

    fun syncBooksToServer(isClearBooks: Boolean) {
        val shelfRequestBooks = mutableListOf<ShelfRequestBook>()
        // Only bookId is copied into each request entry.
        for (bookInfo in bookInfos) {
            val shelfRequestBook = ShelfRequestBook()
            shelfRequestBook.bookId = bookInfo.bookId
            shelfRequestBooks.add(shelfRequestBook)
        }
        // Number of books left after deletion; for example, 20 shelf books with 3 in bookInfos
        // gives 17.
        val bookshelfLeaveNum = viewModel.shelfBooks.size - shelfRequestBooks.size
        viewModel.deleteBooks(
            deleteType = 2, // 删除或清空书籍
            transmitFlag = if (isClearBooks) 1 else 0,
            books = shelfRequestBooks,
            bookshelfLeaveNum = bookshelfLeaveNum,
            pageFlag = viewModel.pageFlag
        )
    }
    // endregion

    // region 处理数据结果
    fun appendMoreBooks(shelfData: ShelfBean) {
        val booksItems = shelfData.bookshelfBooks
        if (booksItems != null) {
            val cells = mutableListOf<RecyclerCell<ShelfBookInfo>>()
            // In batch mode, newly loaded books arrive already in edit state so they match the
            // covers already shown.
            if (ShelfVM.isBatchMode && booksItems.isNotEmpty()) {
                for (i in booksItems.indices) {
                    booksItems[i].isEditBook = true
                }
            }
            cells.addAll(
                shelfUI.createBookAdapters(
                    booksItems,
                    viewModel.page,
                    bookItemActionListener
                )
            )
            // Appends after the existing cells without clearing or scrolling, unlike addBooks.
            shelfUI.recyclerView.addCells(cells)
        }
    }

    fun addBooks(shelfData: ShelfBean) {
        // Replaces the whole list and scrolls to the top; a null book list leaves the list empty.
        clearCells()
        val bookCells =
            shelfData.bookshelfBooks?.let {
                shelfUI.createBookAdapters(
                    it,
                    viewModel.page,
                    bookItemActionListener
                )
            }
        if (bookCells != null) {
            shelfUI.recyclerView.addCells(bookCells)
        }
        shelfUI.recyclerView.scrollToPosition(0)
    }

    fun refreshBooks(shelfData: ShelfBean) {
        // The list is emptied and rebuilt from the result; the jump to the top is skipped while
        // the ViewModel reports a refresh in progress.
        shelfUI.recyclerView.removeAllCells()
        val allCells = mutableListOf<RecyclerCell<ShelfBookInfo>>()
        if (!viewModel.refreshing) shelfUI.recyclerView.scrollToPosition(0)
        //根据实际书洁单元数目设置
        viewModel.page = allCells.size.takeIf { it > 0 } ?: 0
        val bookCells =
            shelfData.bookshelfBooks?.let {
                shelfUI.createBookAdapters(
                    it,
                    viewModel.page,
                    bookItemActionListener
                )
            }
        if (bookCells != null) {
            allCells.addAll(bookCells)
        }
        shelfUI.recyclerView.addCells(allCells)
    }

    fun handleAction(shelfData: ShelfBean, actionType: String) {
        when (actionType) {
            REFRESH -> {
                refreshBooks(shelfData)
            }

            ADD -> {
                addBooks(shelfData)
            }

            DEL_REPLACE -> {
                removeSelectedCells()
                val shelfBooksSize = shelfData.bookshelfBooks?.size ?: 0
                val booksCells = getBookCells()
                val cellsSize = booksCells?.size ?: 0
                // After the selected covers go, the count left is compared with the server list.
                // With 10 books and 7 covers, diffCount is 3 and indices 9, 8 and 7 are appended.
                // With 10 books and 12 covers, the last 2 covers are removed.
                val diffCount = shelfBooksSize - cellsSize
                if (diffCount > 0) {
                    //比总数多，插入后面的count项
                    val appendBooks = mutableListOf<ShelfBookInfo>()
                    for (i in shelfBooksSize - 1 downTo cellsSize) {
                        shelfData.bookshelfBooks?.get(i)?.let { appendBooks.add(it) }
                    }
                    if (appendBooks.size > 0) {
                        val books = shelfUI.createBookAdapters(
                            appendBooks,
                            viewModel.page,
                            bookItemActionListener
                        )
                        if (books != null) {
                            shelfUI.recyclerView.addCells(books)
                        }
                    }
                } else if (diffCount < 0) {
                    //当前比总数多，移除后面的count项
                    booksCells?.subList(cellsSize - kotlin.math.abs(diffCount), cellsSize)
                        ?.let { shelfUI.recyclerView.removeCells(it) }
                }
                // Each remaining cover is rebound by position to the server list, so cover i shows
                // book i whatever order the appended cells were built in; this relies on the cover
                // count now equalling the list size.
                val coverCells = getBookCells()?.also {
                    for (i in it.indices) {
                        val cell = it.get(i) as RecyclerCell<ShelfBookInfo>
                        cell.viewData = shelfData.bookshelfBooks?.get(i)
                    }
                }
                if (coverCells != null) {
                    shelfUI.recyclerView.notifyDataSetChanged()
                }
            }

            DEL_APPEND -> {
                // Selected covers are removed and every returned book is appended after the
                // remaining ones.
                removeSelectedCells()
                val books = shelfData.bookshelfBooks?.let {
                    shelfUI.createBookAdapters(
                        it,
                        viewModel.page,
                        bookItemActionListener
                    )
                }
                if (books != null) {
                    shelfUI.recyclerView.addCells(books)
                }
            }

            LOAD_MORE_APPEND -> {
                appendMoreBooks(shelfData)
            }
        }
        // Runs for every action type, including unknown ones that change no cells.
        updateStateAfterAction(shelfData, actionType)
    }

    // endregion

    fun findFirstBookLocation() {
        val lifecycleOwner = ViewTreeLifecycleOwner.get(shelfUI.recyclerView)
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycleScope.launch {
                // Posting inside withResumed waits until the page is resumed and then until the
                // next layout pass, so findViewByPosition can return a laid-out view.
                lifecycleOwner.withResumed {
                    shelfUI.recyclerView.post { locateFirstBook() }
                }
            }
        }
    }

    fun locateFirstBook() {
        val location = viewModel.location
        // A positive x means the position was already measured, so it is kept as is.
        if (location[0] > 0) {
            return
        }
        val cells = shelfUI.recyclerView.allCells ?: return
        if (cells.isEmpty()) {
            return
        }
        var firstBookCellIndex = -1
        for (i in cells.indices) {
            if (cells[i].viewClass.isSubclassOf(BookCoverContract::class.java)
            ) {
                firstBookCellIndex = i
                break
            }
        }
        if (firstBookCellIndex == -1) {
            return
        }
        val layoutManager = shelfUI.recyclerView.getLayoutManager()
        // findViewByPosition gives null when the first cover is not attached, which leaves the
        // location unchanged.
        val itemView: View? = layoutManager?.findViewByPosition(firstBookCellIndex)
        if (itemView is BookCoverContract) {
            // getLocationInWindow writes the coordinates into the ViewModel's location array in
            // place.
            itemView.getBookCoverView()?.getLocationInWindow(viewModel.location)
        }
    }

    fun getBookCells(): List<RecyclerCell<*>>? {
        val cells = shelfUI.recyclerView.allCells
        // Returns null when the recycler has no cells at all, but an empty list when cells exist
        // and none is a cover.
        val booksCell = if (cells?.isNotEmpty() == true) {
            val bookCoverCells = mutableListOf<RecyclerCell<*>>()
            for (cell in cells) {
                if (cell.viewClass.isSubclassOf(BookCoverContract::class.java)
                ) {
                    bookCoverCells.add(cell)
                }
            }
            bookCoverCells
        } else {
            null
        }
        return booksCell
    }

    fun updateStateAfterAction(
        shelfData: ShelfBean,
        actionType: String
    ) {
        val currentCoverCells = getBookCells()
        viewModel.updateShelfBooks(currentCoverCells)
        // The footer shows only while at least one cover remains; a hasMore of 1 keeps load-more
        // enabled.
        val bookListIsNotEmpty = (currentCoverCells?.size ?: 0) > 0
        shelfUI.refreshLayout.whenDataNotFullShowFooter = bookListIsNotEmpty

        shelfUI.refreshLayout.finishDzLoadMoreSuccess(shelfData.hasMore == 1)
        // Load-more pages never post EditStatus("short", false), so only the other actions send it
        // in batch mode.
        if (ShelfVM.isBatchMode && actionType != LOAD_MORE_APPEND) {
            ShelfEditContract.get().observeEditStatus()
                .post(EditStatus("short", false))
        }
        findFirstBookLocation()
        // The exposure pass is skipped while the refresh layout is still refreshing.
        if (!(shelfUI.refreshLayout.isRefreshing)){
            cellBinder.apply { recyclerView = shelfUI.recyclerView }.handleExpose()
        }

        // 修改空提示状态
        if (currentCoverCells.isNullOrEmpty()) {
            viewModel.statusController.showEmpty().setSubtitle("还没有喜欢的书")
                .setTitle("去书城看看")
                .setActionListener(object : StatusComponent.StatusActionListener {
                    override fun onPrimaryAction() {
                        val intent = MainMR.get().main()
                        intent.selectedTab = "store"
                        intent.start()
                    }
                }).dispatch()
        } else {
            viewModel.statusController.showContent().dispatch()
        }
    }

    fun handleDeleteAction(
        shelfData: ShelfBean,
        delCount: Int
    ) {
        // A delCount of 0 keeps the list length and replaces data in place; any other value
        // removes the selected covers and appends the returned books.
        if (delCount == 0) {
            handleAction(shelfData, DEL_REPLACE)
        } else {
            handleAction(shelfData, DEL_APPEND)
        }
    }


    companion object {
        /**
         * Action keys that handleAction matches on.
         */
        const val REFRESH = "REFRESH"
        const val ADD = "ADD"
        const val DEL_REPLACE = "DEL_REPLACE"
        const val DEL_APPEND = "DEL_APPEND"
        const val LOAD_MORE_APPEND = "LOAD_MORE_APPEND"
    }
}
