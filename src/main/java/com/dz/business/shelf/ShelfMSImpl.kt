/*
 * Implements ShelfContract by turning its calls into ShelfService requests and relaying the
 * replies to the caller's callback and to app-wide event channels. Both request methods follow one
 * pattern: return at once if the callback's running flag is set, set it, start the request, and
 * clear it in the end hook. This gives each callback at most one request in flight. Collection
 * results go to ShelfEditContract's refresh channel, and shelf replies are merged with local books
 * and posted on ShelfInsideEvents' merge channel. Editing state comes straight from ShelfVM's
 * batch mode.
 */
package com.dz.business.shelf

import androidx.fragment.app.Fragment
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.network.CollectionItemVo
import com.dz.business.shelf.network.ShelfService
import com.dz.business.shelf.ui.page.FavoriteFragment
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.toast.ToastUtil
import shelf.BookCallback
import shelf.ResultCallback
import shelf.ShelfContract
import shelf.ShelfEditContract

class ShelfMSImpl : ShelfContract {

    override fun isEditing(): Boolean = ShelfVM.isBatchMode

    override fun fetchShelfBooks(collectionId: String, callback: ResultCallback) {
        // A set running flag means this callback already has a request in flight, so a second call
        // is dropped rather than queued.
        if (callback.running) return
        val bean = CollectionItemVo(collectionId)

        callback.running = true
        ShelfService.instance.postCollections()
            .setCollections(1, arrayListOf(bean))
            .setOnStart {
                callback.onStart()
            }.setOnSuccess {
                // A reply without data stops here with no toast, refresh or onSuccess, and only
                // the end hook clears running.
                val data = it.data ?: return@setOnSuccess
                ToastUtil.show("已成功加入书架")
                ShelfEditContract.get().refreshEvent.post(data.userCollections)
                callback.onSuccess(bean)
            }.setOnError {
                callback.onError(it)
            }.setOnEnd {
                callback.running = false
            }.execute()
    }

    override fun getShelfFragment(): Fragment = FavoriteFragment()

    override fun deleteBooks(
        bookId: String,
        chapterId: String,
        source: String,
        addType: String,
        callback: BookCallback
    ) {
        if (callback.running) return
        val deleteList = arrayListOf<ShelfRequestBook>()
        ShelfRequestBook().also {
            it.bookId = bookId
            it.chapterId = chapterId ?: ""
            it.source = source
            deleteList.add(it)
        }
        callback.running = true
        ShelfService.instance.getShelfInfo()
            .setParams(1, 0, deleteList, addType)
            .setOnStart {
                callback.onStart()
            }.setOnSuccess {
                val data = it.data ?: return@setOnSuccess
                val bookshelfBooks = data.bookshelfBooks ?: return@setOnSuccess
                ShelfDataUtil.mergeServerLocalBooks(data) { mergedData ->
                    ShelfInsideEvents.get().getMergeEvents().post(mergedData)
                }
                // Only the first returned book is reported. It is converted with toBookEntity(0),
                // marked add_to_shelf = 1, then given to the callback and posted as the selected
                // book.
                if (bookshelfBooks.size > 0) {
                    val deleteBook = bookshelfBooks[0] ?: return@setOnSuccess
                    val entity = deleteBook.toBookEntity(0)
                    entity.add_to_shelf = 1
                    callback.onSuccess(entity)
                    ShelfEditContract.get().selectBookEvent.post(entity)
                }
            }.setOnError {
                callback.onError(it)
            }.setOnEnd {
                callback.running = false
            }.execute()
    }
}
