package com.dz.business.bookdetail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.bookdetail.data.BookDetailData
import com.dz.business.bookdetail.network.BookDetailNetWork
import com.dz.business.track.trace.sourceNodeOf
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
        // An empty id returns at once, so no request is sent and no status is posted.
        if (bookId.isEmpty()) return
        viewModelScope.launch {
            // 读取本地记录的当前章节
            val chapterId = withContext(Dispatchers.IO) {
                DaoProvider.getBookDao().getBookById(bookId)?.cur_cid
            }
            BookDetailNetWork.instance().fetchBookDetail().withBookId(bookId)
                .withChapterId(chapterId ?: "").withSource(mIntent?.bookRouteSource ?: "")
                .setOnStart {
                    statusPoster().create().dispatch()
                }.setOnSuccess {
                    // The value is set even when data is null, so observers must handle a null
                    // detail.
                    bookDetail.value = it.data
                    statusPoster().showLoading().dispatch()
                }.setOnError {
                    statusPoster().showError(it).dispatch()
                }.execute()

        }
    }
    /**
     * Fire-and-forget: no start, success or error handler, so the page status never changes.
     */
    fun reportBookAction(source: String?, chapterId: String?, bookId: String?) {
        BookDetailNetWork.instance().fetchGradeDetail()
            .withSource(source).withChapterId(chapterId)
            .withBookId(bookId).execute()
    }

    fun getTrackJson(bookId: String, bookName: String): String {
        val sourceNode = mIntent?.let { sourceNodeOf(it) }
        sourceNode?.contentId = bookId
        sourceNode?.contentName = bookName
        // With no intent there is no source node, and the result is an empty string.
        return  sourceNode?.toJson() ?: ""
    }

    fun getBookDetail(): MutableLiveData<BookDetailData> {
        return bookDetail
    }

}
