/*
 * Turns one page of search results into list cells. Each book becomes a row cell. On the first
 * page an empty-state cell and a recommendation rank cell may follow, while later pages hold only
 * book rows.
 */
package com.dz.business.search.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.search.ui.component.SearchHomeRankHotComp
import com.dz.business.search.ui.component.SearchResultKocItem
import com.dz.business.search.ui.component.SearchResultListItem
import com.dz.foundation.ui.view.recycler.RecyclerCell

 class SearchResultVM : ComponentVM() {

    /**
     * page使用
     */
    fun buildItems(data: SearchResultBean): List<RecyclerCell<*>> {
        return mutableListOf<RecyclerCell<*>>().apply {
            val bookList = data.bookList
            if (!bookList.isNullOrEmpty()) {
                for (book in bookList) {
                    // The query keyword is copied onto each book so the row can highlight it.
                    book.keyWord = data.keyWord
                    add(bookItem(book))
                }
            } else if (data.page == 1) {
                add(emptyItem())
            }

            if(data.page == 1){
                data.shortRankBook?.let { rankVo ->
                    rankVo.keyWord = data.keyWord
                    rankVo.bookList?.let { list ->
                        if (list.isNotEmpty()) {
                            // The rank block is told whether the book list was empty, which is
                            // true when the search found nothing. The block is skipped when its
                            // own book list is null or empty.
                            rankVo.isEmpty = bookList.isNullOrEmpty()
                            add(rankItem(rankVo))
                        }
                    }
                }
            }
        }
    }

    fun bookItem(data: SearchBookInfo): RecyclerCell<*> {
        return RecyclerCell(
            if(data.type == 5) SearchResultKocItem::class.java else SearchResultListItem::class.java, data
        )
    }

    fun emptyItem(): RecyclerCell<*> {
        return RecyclerCell<String>(SearchEmptyItem::class.java)
    }

    fun rankItem(data: RecommendBookVo): RecyclerCell<*> {
        // This mutates the object passed in, setting recommendType to 2 before wrapping it.
        data.recommendType = 2
        return RecyclerCell(SearchHomeRankHotComp::class.java, data)
    }
}
