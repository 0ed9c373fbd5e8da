/*
 * Holds the ShelfVM and ShelfPageHost passed at construction so that subclasses share them.
 */
package com.dz.business.shelf.presenter

import com.dz.business.shelf.ui.page.ShelfPageHost
import com.dz.business.shelf.vm.ShelfVM

abstract class ShelfPresenterBase(mViewModel: ShelfVM, shelfUI: ShelfPageHost) {

    val viewModel: ShelfVM = mViewModel
    val shelfUI: ShelfPageHost = shelfUI
}
