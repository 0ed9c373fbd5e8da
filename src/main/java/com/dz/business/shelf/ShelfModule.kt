/*
 * Sets up the shelf feature module. On create it binds the read-record page and two delete dialogs
 * to their routes and registers ShelfMSImpl as the ShelfContract implementation.
 */
package com.dz.business.shelf

import com.dz.business.base.shelf.ShelfMR
import com.dz.business.shelf.ui.component.ReadRecordDeleteDialogComp
import com.dz.business.shelf.ui.component.ShelfDeleteDialogComp
import com.dz.business.shelf.ui.page.ReadRecordActivity
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteBinder
import registry.ModuleRegistry
import shelf.ShelfContract

class ShelfModule : LibModule() {
    override fun onCreate() {
        initRouter()
        ModuleRegistry.register(ShelfContract::class.java, ShelfMSImpl::class.java)
    }

    private fun initRouter() {
        ShelfMR.get().also { mr ->
            RouteBinder.bind(mr.readRecord(), ReadRecordActivity::class.java)
            RouteBinder.bind(mr.shelfDeleteDialog(), ShelfDeleteDialogComp::class.java)
            RouteBinder.bind(mr.readRecordDeleteDialog(), ReadRecordDeleteDialogComp::class.java)
        }
    }

    override fun onAppExit() {
    }

    /**
     * Local shelf books are loaded whenever this callback fires, because isAgree is never checked.
     */
    override fun onAgreeProtocol(isAgree: Boolean) {
        ShelfDataUtil.initLocalShelfBooks()
    }
}
