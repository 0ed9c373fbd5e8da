/*
 * Declares the reader module's router: each method, tagged with a route-name constant, yields an
 * intent for a reader, catalog or order page. Callers reach one shared router through get(), built
 * by Router from this interface.
 */
package com.dz.business.base.reader

import com.dz.foundation.router.Route
import com.dz.business.base.reader.intent.BatchOrderIntent
import com.dz.business.base.reader.intent.BatchUnlockIntent
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.reader.intent.StoryCatalogIntent
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

interface ReaderMR : IModuleRouter {

    companion object {
        const val READER = "reader"
        const val BATCH_UNLOCK = "batch_unlock"
        const val BATCH_ORDER = "batch_order"
        const val VIP_ORDER = "vip_order"
        const val SINGLE_ORDER = "single_order"
        const val READER_CATALOG = "reader_catalog"
        const val STORY_CATALOG = "story_catalog"

        /**
         * Built once when the companion initializes; the cast fails at that point if the returned
         * object does not implement ReaderMR.
         */
        private val router =
            Router.getInstance().newModuleRouter(ReaderMR::class.java) as ReaderMR

        fun get(): ReaderMR = router
    }

    @Route(READER)
    fun reader(): ReaderIntent

    @Route(BATCH_UNLOCK)
    fun batchUnlock(): BatchUnlockIntent

    @Route(BATCH_ORDER)
    fun batchOrder(): BatchOrderIntent

    @Route(VIP_ORDER)
    fun vipOrder(): VipOrderIntent

    @Route(SINGLE_ORDER)
    fun singleOrder(): SingleOrderIntent

    @Route(READER_CATALOG)
    fun readerCatalog(): ReaderCatalogIntent

    @Route(STORY_CATALOG)
    fun storyCatalog(): StoryCatalogIntent
}
