/*
 * Declares the book detail request API, whose implementation RequestManager.createApi builds from
 * this interface class. Each method returns a request object tagged with a MethodDescription code.
 */
package com.dz.business.bookdetail.network

import app.annotation.MethodDescription
import app.bookdetail.request.BookCollectionDetailRequest
import app.bookdetail.request.BookDetailRequest
import app.bookdetail.request.HexColorRequest
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager

interface BookDetailNetWork : ApiService {
    companion object {
        fun get(): BookDetailNetWork {
            return instance
        }

        /**
         * Created lazily on first access, so get() and instance always return the same object.
         */
        val instance: BookDetailNetWork by lazy {
            RequestManager.createApi(BookDetailNetWork::class.java)
        }
    }

    @MethodDescription("1111")
    fun fetchBookDetail(): BookDetailRequest

    @MethodDescription("1127")
    fun fetchGradeDetail(): HexColorRequest

    @MethodDescription("1128")
    fun fetchReviewList(): BookCollectionDetailRequest


}
