/*
 * Loads a book's detail, sending along the chapter last recorded locally, publishes it through
 * live data and drives the status view. It also sends a grade request with colour values and
 * serialises the route's tracking node for one book. getBookDetail exposes the holder the page
 * observes.
 */
package com.dz.business.bookdetail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.bookdetail.data.BookDetailData
import com.dz.business.bookdetail.network.BookDetailNetWork
import com.dz.business.track.trace.sourceNode
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import app.repository.dao.DaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookDetailVM : PageVM<BookDetailIntent>() {

    private val bookDetail = MutableLiveData<BookDetailData>()

    fun getBookDetailInfo(bookId: String) {
        // An empty id returns before any lookup or request, so the status view is left untouched.
        if (bookId.isEmpty()) return
        viewModelScope.launch {
            // 读取本地记录的当前章节
            val chapterId = withContext(Dispatchers.IO) {
                // The local read runs on the IO dispatcher; a book with no local record gives
                // null, which is sent as an empty chapter id.
                DaoProvider.getBookDao().getBookById(bookId)?.cur_cid
            }
            // The request is built only after the local read resumes, so the chapter id is known
            // by then.
            BookDetailNetWork.instance.fetchBookDetail().withBookId(bookId)
                .withChapterId(chapterId ?: "").withSource(getRouteIntent()?.bookRouteSource ?: "")
                .setOnStart {
                    statusController.showWithDelay().dispatch()
                }.setOnSuccess {
                    // Any success is stored as given, with no check on code or contents.
                    bookDetail.value = it.data
                    statusController.showContent().dispatch()
                }.setOnError {
                    statusController.showError(it).dispatch()
                }.execute()

        }
    }
    fun reportBookAction(bookId: String?, hexColor: String?, hexAlpha: String?) {
        // No start, success or error handlers are attached, so this request never changes the
        // status view.
        BookDetailNetWork.instance.fetchGradeDetail()
            .withBookId(bookId).withHexColor(hexColor)
            .withHexAlpha(hexAlpha).execute()
    }

    fun getTrackJson(bookId: String, bookName: String): String {
        // Writes this book's id and name into the route's source node; gives an empty string when
        // there is no node.
        val sourceNode = getRouteIntent()?.sourceNode()
        sourceNode?.contentId = bookId
        sourceNode?.contentName = bookName
        return  sourceNode?.toJson() ?: ""
    }

    fun getBookDetail(): MutableLiveData<BookDetailData> {
        return bookDetail
    }

}
