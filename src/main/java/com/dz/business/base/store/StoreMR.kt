/*
 * Declares the store module's router interface. The companion builds one module router from the
 * StoreMR interface, and get returns that shared instance. The string constants name store routes.
 */
package com.dz.business.base.store

import com.dz.foundation.router.Route
import com.dz.business.base.store.intent.BookListIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

interface StoreMR : IModuleRouter {

    companion object {
        val router = Router.getInstance().newModuleRouter(StoreMR::class.java)

        fun get(): StoreMR = router
        const val COMMON_LIST = "column"
        const val COMMON_CHANNEL = "channel_second"
        const val BOOK_FILTER_SF = "book_filter_sf"
        const val BOOK_LIST_DETAIL = "book_list_detail"
        const val SHORT_BOOK_LIST_DETAIL = "short_book_list_detail"
        const val BOOK_LIST_GROUP = "book_list_group"
        const val LIMIT_FREE = "limit_free"
        const val LIMIT_FREE_SF = "limit_free_sf"
        const val RANK = "rank"
        const val TAG_RANK = "ranktab_second"
    }

    /**
     * Routed by SHORT_BOOK_LIST_DETAIL, and its result type is nullable.
     */
    @Route(SHORT_BOOK_LIST_DETAIL)
    fun shortBookListDetail():BookListIntent?

}
