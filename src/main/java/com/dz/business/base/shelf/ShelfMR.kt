/*
 * Declares the shelf module's routes: a read-record page and two delete dialogs, each bound by
 * @Route to one of the companion's string keys. On first access the companion lazily creates a
 * single router through Router.newModuleRouter. After that, getRouter, getInstance and get all
 * return that same instance.
 */
package com.dz.business.base.shelf

import com.dz.foundation.router.Route
import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.shelf.intent.ShelfDeleteIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router

interface ShelfMR : IModuleRouter {
    companion object {
        const val SHELF_DELETE_DIALOG = "shelf_delete_dialog"
        const val READ_RECORD_DELETE_DIALOG = "read_record_delete_dialog"
        const val READ_RECORD = "read_record"

        private val routerLazy: ShelfMR by lazy {
            Router.getInstance().newModuleRouter(ShelfMR::class.java)
        }

        fun getRouter(): ShelfMR {
            return getInstance()
        }

        fun getInstance(): ShelfMR {
            return routerLazy
        }

        fun get(): ShelfMR = routerLazy
    }

    @Route(READ_RECORD)
    fun readRecord(): RouteIntent

    /**
     * The read-record delete dialog reuses the shared AlertDialogIntent type rather than a
     * shelf-specific intent.
     */
    @Route(READ_RECORD_DELETE_DIALOG)
    fun readRecordDeleteDialog(): AlertDialogIntent

    @Route(SHELF_DELETE_DIALOG)
    fun shelfDeleteDialog(): ShelfDeleteIntent
}
