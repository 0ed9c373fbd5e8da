/*
 * Places a book before the shelf's first book by writing an entity keyed by its bid with a lower
 * shelf index, the server time and the upload flag.
 */
package com.dz.business.reader.vm

import app.repository.dao.DaoProvider
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.TimeUtils

suspend fun updateFirstShelfBookIndex(curBook: BookEntity, firstShelBookEntity: BookEntity) {
    // 排在书架第一本书之前
    val updateEntity = BookEntity(curBook.bid).apply {
        // For example, a first index of 5 gives 4; a null first index leaves shelf_index unset.
        firstShelBookEntity.shelf_index?.let {
            shelf_index = it - 1
        }
        utime = TimeUtils.currentServerTimeMillis()
        need_upload_record = 1
    }
    DaoProvider.getBookDao().updateBooks(updateEntity)
    Logger2.info("updateBookShelfIndex", "update firstBook=${firstShelBookEntity.book_name} first index=${firstShelBookEntity.shelf_index}")
}
