/*
 * Builds the book detail request. Each with-method stores one string param and returns the
 * request, so calls chain, e.g. withBookId(a).withSource(b).withChapterId(c).
 */
package app.bookdetail.request

import network.BaseRequest
import app.params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bookdetail.data.BookDetailData

/**
 * @description BookDetailRequest 书籍详情请求
 */
class BookDetailRequest : BaseRequest<HttpResponseModel<BookDetailData>>() {

    /**
     * @param bookId 书籍ID
     */
    fun withBookId(bookId: String): BookDetailRequest {
        // Values are stored as given, even when empty, unlike the null checks in the collection
        // request.
        putString("bookId", bookId)
        return this
    }

    /**
     * @param source 来源
     */
    fun withSource(source: String): BookDetailRequest {
        putString("source", source)
        return this
    }

    /**
     * @param chapterId 章节ID
     */
    fun withChapterId(chapterId: String): BookDetailRequest {
        putString("chapterId", chapterId)
        return this
    }
}
