/*
 * Declares three routes, each an annotated method that returns its intent type, and lazily builds
 * one shared router implementation of this interface through Router.
 */
package com.dz.business.base.bookdetail

import com.dz.foundation.router.Route
import com.dz.business.base.bookdetail.intent.BookCollectionDetailIntent
import com.dz.business.base.bookdetail.intent.BookDetailDialogIntent
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

/**
 * BookModuleRouter
 */
interface BookDetailMR : IModuleRouter {
    /**
     * 书籍详情
     */
    @Route(BOOK_DETAIL)
    fun bookDetail(): BookDetailIntent

    @Route(BOOK_COLLECTION_DETAIL)
    fun bookCollectionDetail(): BookCollectionDetailIntent

    @Route(BOOK_DETAIL_GRADE)
    fun bookDetailGradeDialog(): BookDetailDialogIntent

    companion object {
        /**
         * Route keys matched by the annotations above.
         */
        const val BOOK_DETAIL = "book_detail"
        const val BOOK_COLLECTION_DETAIL = "book_collection_detail"
        const val BOOK_DETAIL_GRADE = "book_detail_grade"

        /**
         * lazy synchronizes by default, so concurrent first calls to getInstance share one
         * instance.
         */
        private val routerLazy = lazy {
            Router.getInstance().newModuleRouter(BookDetailMR::class.java)
        }

        /**
         * Alias of getInstance, and both return the same lazily created router.
         */
        fun get(): BookDetailMR {
            return getInstance()
        }

        fun getInstance(): BookDetailMR {
            return routerLazy.value
        }
    }
}
