/*
 * Copies the server's shelf status onto the reader's cached book entity, saves it and posts it as
 * a shelf selection event; it does nothing when no entity is loaded.
 */
package com.dz.business.reader.vm

import app.repository.dao.DaoProvider
import com.dz.business.reader.data.GetAddShelfStatusBean
import com.dz.foundation.base.utils.Logger2
import shelf.ShelfEditContract

suspend fun ReaderVM.refreshAddShelfStatus(addShelfStatus: GetAddShelfStatusBean) {
    val entity = bookEntityLiveData.value ?: return
    entity.add_to_shelf = addShelfStatus.onTheShelf
    DaoProvider.getBookDao().insertOrUpdateBooks(entity)
    ShelfEditContract.get().selectBookEvent.post(entity)
    Logger2.info("ReaderVM", "refreshAddShelfStatus bookAddToShelf bookId=${entity.book_name}")
}
