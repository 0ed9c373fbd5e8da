/*
 * Fetches the current book row from the book DAO by the view model's bookId.
 */
package com.dz.business.reader.vm

import com.dz.business.repository.entity.BookEntity
import app.repository.dao.DaoProvider

internal suspend fun ReaderVM.getCurBookEntity(): BookEntity? {
    return DaoProvider.getBookDao().getBookById(bookId)
}
